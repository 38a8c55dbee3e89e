package app.callerid.common;

/**
 * Plain holder for one listed app; fields are public and not validated.
 */
public class AppInfo {
    public String title;
    public int  position;
    public String subtitle;
    public String packageName;
    public String description;
    /**
     * Arguments are stored as given, so null strings pass through unchanged.
     */
    public AppInfo(String title,int position,String subtitle,String packageName,String description){
        this.title = title;
        this.position = position;
        this.subtitle = subtitle;
        this.packageName = packageName;
        this.description = description;
    }
}
