/*
 * Only public String fields with no logic or checks: each value, ids and times included, stays as
 * raw text, and any field not assigned stays null until a caller sets it.
 */
package app.category;

/**
 * Plain holder for one channel of a category, filled from the category list response.
 */
public class Channel {

    public String channelId;
    public String categoryId;
    public String channelName;
    public String channelImage;
    public String channelDescription;
    public String channelUrl;
    public String channelType;
    public String livetime;
    public String videoId;
    public String main;
    public String origin;
    public String agent;
    public String extraHeader1;
    public String extraHeader2;
    public String extraHeader3;
    public String extraHeader4;
    public String extraHeader5;
    public String cUrl;
    public String categoryName;
}
