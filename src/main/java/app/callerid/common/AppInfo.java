package app.callerid.common;

/**
 * Plain holder for one recorded track (name, distance in metres, points, duration, date); fields
 * are public and not validated.
 */
public class AppInfo {
    public String name;
    public int  distance;
    public String points;
    public String time;
    public String date;
    /**
     * Arguments are stored as given, so null strings pass through unchanged.
     */
    public AppInfo(String name,int distance,String points,String time,String date){
        this.name = name;
        this.distance = distance;
        this.points = points;
        this.time = time;
        this.date = date;
    }
}
