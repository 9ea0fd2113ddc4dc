/*
 * One playing card: its face and back image names, the id that matching cards share, and the view
 * that shows it.
 */
package bean;

import android.view.View;

import java.io.Serializable;

public class PokerBean implements Serializable {
        public String fileContentId;
        public String fileImgDefault;
        public String fileImg;
        public String fileInfoId;
        public String fileSize;
        public String fileName;
        public int position;
        public View view;
    }
