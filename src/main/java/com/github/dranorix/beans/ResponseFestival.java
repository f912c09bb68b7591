package com.github.dranorix.beans;

import java.io.Serializable;

/**
 * One festival offer of the server config (comonFestival): when it runs (ms), who sees it, its
 * page (header, background, colours, text, the week/month/year subscription products and their
 * pictures), and the switches, limits and pictures of its banner, dialog, floating icon, main-page
 * subscribe entry and notice (notification). A switch of 0 turns that part off.
 */
public class ResponseFestival implements Serializable {
    private int festivalId;
    private String festivalName;
    private int festivalType;
    private int festivalUserType;
    private long festivalBeginDate;
    private long festivalEndDate;
    private String festivalUrl;
    private String festivalPageHeader;
    private String festivalPageBackground;
    private String festivalColorConfig;
    private String festivalIntroductionText;
    private int festivalBannerSwitch;
    private int festivalBannerLimit;
    private String festivalBannerPic;
    private int festivalDialogSwitch;
    private int festivalDialogLimit;
    private String festivalDialogPic;
    private int festivalDialogStyle;
    private int festivalIconSwitch;
    private String festivalIconPic;
    private int festivalMainToSubSwitch;
    private int festivalMainToSubLimit;
    private int festivalNoticeSwitch;
    private long festivalNoticeBegin;
    private long festivalNoticeEnd;
    private String festivalNoticeTitle;
    private String festivalNoticeDescription;
    private String festivalNoticePic;
    private String festivalWeekId;
    private String festivalWeekDesc;
    private String festivalWeekPriceDesc;
    private String festivalWeekSub;
    private String festivalMonthId;
    private String festivalMonthDesc;
    private String festivalMonthPriceDesc;
    private String festivalMonthSub;
    private String festivalYearId;
    private String festivalYearDesc;
    private String festivalYearPriceDesc;
    private String festivalYearSub;

    public int getFestivalId() {
        return festivalId;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public int getFestivalType() {
        return festivalType;
    }

    public int getFestivalUserType() {
        return festivalUserType;
    }

    public long getFestivalBeginDate() {
        return festivalBeginDate;
    }

    public long getFestivalEndDate() {
        return festivalEndDate;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    public String getFestivalPageHeader() {
        return festivalPageHeader;
    }

    public String getFestivalPageBackground() {
        return festivalPageBackground;
    }

    public String getFestivalColorConfig() {
        return festivalColorConfig;
    }

    public String getFestivalIntroductionText() {
        return festivalIntroductionText;
    }

    public int getFestivalBannerSwitch() {
        return festivalBannerSwitch;
    }

    public int getFestivalBannerLimit() {
        return festivalBannerLimit;
    }

    public String getFestivalBannerPic() {
        return festivalBannerPic;
    }

    public int getFestivalDialogSwitch() {
        return festivalDialogSwitch;
    }

    public int getFestivalDialogLimit() {
        return festivalDialogLimit;
    }

    public String getFestivalDialogPic() {
        return festivalDialogPic;
    }

    public int getFestivalDialogStyle() {
        return festivalDialogStyle;
    }

    public int getFestivalIconSwitch() {
        return festivalIconSwitch;
    }

    public String getFestivalIconPic() {
        return festivalIconPic;
    }

    public int getFestivalMainToSubSwitch() {
        return festivalMainToSubSwitch;
    }

    public int getFestivalMainToSubLimit() {
        return festivalMainToSubLimit;
    }

    public int getFestivalNoticeSwitch() {
        return festivalNoticeSwitch;
    }

    public long getFestivalNoticeBegin() {
        return festivalNoticeBegin;
    }

    public long getFestivalNoticeEnd() {
        return festivalNoticeEnd;
    }

    public String getFestivalNoticeTitle() {
        return festivalNoticeTitle;
    }

    public String getFestivalNoticeDescription() {
        return festivalNoticeDescription;
    }

    public String getFestivalNoticePic() {
        return festivalNoticePic;
    }

    public String getFestivalWeekId() {
        return festivalWeekId;
    }

    public String getFestivalWeekDesc() {
        return festivalWeekDesc;
    }

    public String getFestivalWeekPriceDesc() {
        return festivalWeekPriceDesc;
    }

    public String getFestivalWeekSub() {
        return festivalWeekSub;
    }

    public String getFestivalMonthId() {
        return festivalMonthId;
    }

    public String getFestivalMonthDesc() {
        return festivalMonthDesc;
    }

    public String getFestivalMonthPriceDesc() {
        return festivalMonthPriceDesc;
    }

    public String getFestivalMonthSub() {
        return festivalMonthSub;
    }

    public String getFestivalYearId() {
        return festivalYearId;
    }

    public String getFestivalYearDesc() {
        return festivalYearDesc;
    }

    public String getFestivalYearPriceDesc() {
        return festivalYearPriceDesc;
    }

    public String getFestivalYearSub() {
        return festivalYearSub;
    }
}
