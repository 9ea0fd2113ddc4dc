/*
 * Shows a grid of cards face-down through each item's fileImgDefault drawable and turns one
 * face-up on click through fileImg. Clicks count only after setIskaishi(true) and while no card of
 * this grid is open. The opened card goes into Capplication.pokerBeanone, and if
 * Capplication.pokerBeantwo is already filled, the CompareAnmi callback fires. GridView2Adapter
 * uses the same interface to fill the other slot, so whichever grid is clicked second triggers the
 * comparison.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import bean.PokerBean;

import com.lorsalin.catur.Capplication;
import com.lorsalin.catur.R;

import java.lang.reflect.Field;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private List<PokerBean> mList;
    private Context context;
    public CompareAnmi compareAnmi;
    /**
     * Limits this grid to one open card: set by an accepted click, cleared by setHuiTui or
     * setHuiTuisuccess.
     */
    private boolean istop;
    public boolean iskaishi = false;

    /**
     * Implemented by the host to compare the two opened cards. Both adapters call it right after
     * filling their own slot.
     */
    public interface CompareAnmi{
         void compare();
    }

    public GridViewAdapter(Context context, List<PokerBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.poker_item, null);
            holder.poker = convertView.findViewById(R.id.poker_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Skipped while a card is open so that rebinding does not cover it with the default face.
        if (!istop) {
            // A fileImgDefault that names no R.drawable field makes getField throw. The catch logs
            // it and shows a toast instead of crashing the list.
            try {
                // Drawable resource id is looked up by its field name
                Field field = R.drawable.class.getField(mList.get(position).fileImgDefault);
                // The resource field is static, so the object passed to getInt is ignored.
                int id = field.getInt(field.getName());
                holder.poker.setImageBitmap(null);
                holder.poker.setBackgroundResource(id);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "图片出错了", Toast.LENGTH_LONG).show();
            }
        }

        holder.poker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Guards run in order: an already open card is reported first, then a game not
                    // yet started.
                    if (istop){
                        Toast.makeText(context,"你已经点开的一张图片",Toast.LENGTH_LONG).show();
                        return;
                    }else if(!iskaishi){
                        Toast.makeText(context,"请点击开始",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Resolving the face drawable before istop is set means a bad fileImg leaves
                    // all state unchanged.
                    Field field = R.drawable.class.getField(mList.get(position).fileImg);
                    int id = field.getInt(field.getName());
                    holder.poker.setImageBitmap(null);
                    holder.poker.setBackgroundResource(id);
                    istop=true;
                    PokerBean pokerBean=new PokerBean();
                    pokerBean.view=holder.poker;
                    pokerBean.position=position;
                    pokerBean.fileContentId=mList.get(position).fileContentId;
                    // Only this grid's slot is written. Example: open position 5 here while the
                    // other grid holds a card, and pokerBeanone gets position 5 and compare()
                    // runs.
                    Capplication.pokerBeanone=pokerBean;
                    if (Capplication.pokerBeantwo!=null&&compareAnmi!=null){
                        compareAnmi.compare();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "图片出错了", Toast.LENGTH_LONG).show();
                }
            }
        });

        return convertView;
    }

    public void setCompareAnmi(CompareAnmi compareAnmi) {
        this.compareAnmi = compareAnmi;
    }

    /**
     * Frees the slot and redraws, restoring every cell's default face.
     */
    public void setHuiTui() {
        Capplication.pokerBeanone=null;
        istop=false;
        notifyDataSetChanged();
    }

    /**
     * Frees the slot without redrawing, so the opened face stays on screen.
     */
    public void setHuiTuisuccess(){
        Capplication.pokerBeanone=null;
        istop=false;
    }

    public  void setIskaishi(boolean iskaishi) {
        this.iskaishi = iskaishi;
    }

    class ViewHolder {
        ImageView poker;
    }

    public int getLayoutId() {
        return R.layout.poker_item;
    }
}
