/*
 * Holds a result string plus version details: the update url, the version name and code, and the
 * update flags.
 */
package bean;

public class RecycleBean {

    public String result;
    public newsBean data;

    public class newsBean {

        public String upurl;
        public String versionname;
        public String versioncode;
        public String isupdate;
        public String isupdateforother;
    }
}
