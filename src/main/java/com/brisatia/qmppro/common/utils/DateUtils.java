/*
 * Converts date and time strings between the fixed display patterns below, and turns them into
 * relative labels such as 今天, 昨天 or minutes ago, using the device's default locale and time zone.
 * Most formatters parse the input with one pattern and format the resulting Date with another.
 * When parsing fails they return a fallback string instead of throwing. The relative formatters
 * compare the parsed time with the current clock and measure the gap against the time elapsed
 * since local midnight. The is* predicates instead compare calendar year, month and day fields.
 * Date-only parsing in the predicates goes through a per-thread SimpleDateFormat from
 * getDateFormat, and the millisecond constants at the bottom set the relative thresholds.
 */
package com.brisatia.qmppro.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds only static helpers and constants. Each formatter builds fresh SimpleDateFormat objects on
 * every call, so the only parser reused between calls is the per-thread one behind getDateFormat.
 */
public class DateUtils {
    /**
     * Full timestamp pattern: the input format for most string formatters and the output of
     * getCurrentDashTime and formatDateToDefault.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Date-only pattern, public so callers can reuse it; it is also the pattern of the per-thread
     * parser that getDateFormat returns.
     */
    public static final String DASH_DATE = "yyyy-MM-dd";
    private static final String POINT_DATE = "yyyy.MM.dd";
    /**
     * Characters such as 年, 月 and 日 are not pattern letters, so SimpleDateFormat copies them into
     * the output literally; the other word patterns rely on the same rule.
     */
    private static final String WORD_DATE = "yyyy年MM月dd日 HH:mm:ss";
    private static final String OUT_DATE_WORD_MM_DD_HH_MM = "MM月dd日 HH:mm";
    private static final String OUT_DATE_POINT_HH_MM = "HH:mm";
    private static final String OUT_DATE_POINT_MM_DD = "MM.dd";
    private static final String OUT_DATE_POINT_YY_MM_DD = "yy.MM.dd";
    /**
     * The dot after dd is literal, so the output has a dot after the day, then a space and the
     * hour and minute.
     */
    private static final String OUT_DATE_POINT_YYYY_MM_DD_HH_MM = "yyyy.MM.dd. HH:mm";
    private static final String OUT_DATE_POINT_YYYY_MM = "yyyy.MM";
    private static final String OUT_DATE_DASH_MM_DD = "MM-dd";
    private static final String OUT_DATE_WORD_MM_DD = "MM月dd日";
    private static final String OUT_DATE_WORD_YY_MM_DD = "yy年MM月dd日";
    private static final String OUT_DATE_WORD_YYYY_MM_DD = "yyyy年MM月dd日";

    /**
     * 获得当前时间（格式：yyyy-MM-dd HH:mm:ss）
     *
     * @return 当前时间
     */
    public static String getCurrentDashTime() {
        // Formats in the default time zone as well as the default locale, so the same instant
        // prints differently on devices set to different zones.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date curDate = new Date();// 获取当前时间
        return sdf.format(curDate);
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（HH:mm）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatPointHourMinute(String newsTime) {
        // The empty string is what callers get when parsing fails; the ParseException is only
        // printed, never rethrown.
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault());
        try {
            // Parsing uses DATE_FORMAT, so the input must begin with a full date and time; a
            // date-only value fails and yields the empty string.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（MM月dd日 HH:mm）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatWordMonthDayHourMinute(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_WORD_MM_DD_HH_MM, Locale.getDefault());
        try {
            // Month, day, hour and minute come from the input; the year and seconds are dropped.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（HH:mm or MM月dd日 HH:mm）当天显示hh：mm，不同显示w月日 hh：mm
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatWordHourMinuteOrMonthDayHourMinute(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(isToday(newsTime) ? OUT_DATE_POINT_HH_MM : OUT_DATE_WORD_MM_DD_HH_MM, Locale.getDefault());
        try {
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（yyyy.MM.dd. HH:mm）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatPointYearMonthDayHourMinute(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_POINT_YYYY_MM_DD_HH_MM, Locale.getDefault());
        try {
            // For example, a time of 08:05:09 ends up as 08:05 after the day and its trailing dot;
            // seconds are not kept.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串(yyyy-MM-dd)转换为字符串（今天 or MM.dd or yy.MM.dd）当天显示今天，今年显示月份和天，不是今年同常显示年月日
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatPointTodayOrMonthDayOrYearMonthDay(String newsTime) {
        String dateString = "";
        // The input is date-only here, but a full timestamp also parses, since the text after the
        // date is left unread.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // The today check runs first, so a date in the current year reaches the MM.dd branch only
        // when it is not today.
        if (DateUtils.isToday(newsTime)) {
            return "今天";
        }
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(DateUtils.isThisYear(newsTime) ? OUT_DATE_POINT_MM_DD : OUT_DATE_POINT_YY_MM_DD, Locale.getDefault());
        try {
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串(yyyy-MM-dd)转换为字符串（"yyyy.MM"）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatDashToPointYyyyMm(String newsTime) {
        // Starts from the input rather than an empty string, so an unparsable value comes back
        // unchanged instead of blank.
        String dateString = newsTime;
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_POINT_YYYY_MM, Locale.getDefault());
        try {
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串YYYY-MM-DD HH：MM：SS 转换为字符串（yyyy.MM.dd）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatPoint(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        try {
            // The time part has to be present for DATE_FORMAT to parse, but it is discarded; only
            // the date reaches the dotted output.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy.MM.dd）转换为字符串（yyyy-MM-dd）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatPointToDash(String newsTime) {
        String dateString = "";
        // Reverses formatDashToPoint for date-only values. Dashed input does not match POINT_DATE,
        // so it yields the empty string.
        SimpleDateFormat dateFormat = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        try {
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * Date 转换为字符串 （yyyy-MM-dd）
     *
     * @return
     */
    public static String formatDateToDash(Date date) {
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // Date-only output, so the time of day held by the Date is lost in the result.
        return gotSdf.format(date);
    }

    /**
     * Date 转换为字符串 （yyyy-MM-dd HH:mm:ss）
     *
     * @return
     */
    public static String formatDateToDefault(Date date) {
        // 设置输出格式
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（yyyy年MM月dd日 HH:mm:ss）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatWord(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(WORD_DATE, Locale.getDefault());
        try {
            // Only the separators change: every field of the input, seconds included, appears in
            // the word form.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串（yyyy-MM-dd）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatDash(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        try {
            // Strips the time: 10:30:00 on any day becomes just that day's yyyy-MM-dd, and a
            // date-only input fails to parse and returns empty.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（yyyy年MM月dd日）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatDashToWord(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_WORD_YYYY_MM_DD, Locale.getDefault());
        try {
            // Month and day keep their leading zeros in the output, because the pattern uses MM
            // and dd.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（yyyy.MM.dd）
     *
     * @return
     */
    public static String formatDashToPoint(String newsTime) {
        // Unlike its sibling formatters, this method falls back to the placeholder "--", which
        // callers see when the input is not yyyy-MM-dd.
        String dateString = "--";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(POINT_DATE, Locale.getDefault());
        try {
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（MM-dd）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatDashToDashMmDd(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_DASH_MM_DD, Locale.getDefault());
        try {
            // Drops the year, so dates from different years with the same month and day produce
            // the same text.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（MM.dd）
     *
     * @param newsTime 字符串
     * @return
     */
    public static String formatDashToPointMonthDay(String newsTime) {
        String dateString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // 设置输出格式
        SimpleDateFormat gotSdf = new SimpleDateFormat(OUT_DATE_POINT_MM_DD, Locale.getDefault());
        try {
            // Same input rule as formatDashToDashMmDd, with a dot instead of a dash between month
            // and day.
            dateString = gotSdf.format(dateFormat.parse(newsTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为距离当前时间的文字
     *
     * @param timestamp
     * @return String
     */
    public static String formatHourOrYesterdayOrDate(String timestamp) {
        // The current instant is captured once here and later moved to local midnight, so both
        // "now" and "start of today" come from the same clock reading.
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // Null or empty input returns the empty string before any parsing.
        if (TextUtils.isEmpty(timestamp)) return "";
        try {
            Date date = dateFormat.parse(timestamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long timestampTime = calendar.getTimeInMillis();
            long currentTime = currentCalendar.getTimeInMillis();
            // Zeroing the time fields moves the calendar to the start of today without changing
            // its year, so the year comparison in the last branch still uses the current year.
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);
            long todayStartTime = currentCalendar.getTimeInMillis();
            // Positive for past timestamps. A future timestamp makes it negative, which falls into
            // the first branch.
            long time = currentTime - timestampTime;
            // Thresholds are tested from smallest up, so each branch sees only gaps not caught
            // earlier. With JUST_NOW at ten minutes, 25 minutes prints 25分钟前, and 3 hours 40
            // minutes prints 3小时前 because the division truncates. Before 06:00 the time since
            // midnight is under SIX_HOUR, so late-yesterday times hit the hours branch first: at
            // 02:00, yesterday 23:00 shows 3小时前. The 昨天 branch admits anything back to midnight
            // yesterday.
            if (time < JUST_NOW) {
                // 刚刚
                return "刚刚";
            } else if (time < ONE_HOUR) {
                // 1小时内
                return time / ONE_MINUTE + "分钟前";
            } else if (time < SIX_HOUR) {
                // 6小时内
                return time / ONE_HOUR + "小时前";
            } else if (time < currentTime - todayStartTime) {
                // 今日
                return new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault()).format(date);
            } else if (time < currentTime - todayStartTime + ONE_DAY) {
                // 昨日
                return "昨天" + new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault()).format(date);
            } else {
                // 昨日以前
                return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) ?
                        new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()).format(date) :
                        new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault()).format(date);
            }
        } catch (ParseException e) {
            // Only a parse failure gets here; the method then falls through to the empty string.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（今天 昨天 MM月dd日 yy年MM月dd日）
     *
     * @param timestamp
     * @return String
     */
    public static String formatDashToTodayOrYesterdayOrDate(String timestamp) {
        // The input has no time, so it parses to local midnight of that day, and comparing the gap
        // with the time since today's midnight becomes a comparison of days.
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        try {
            Date date = dateFormat.parse(timestamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long timestampTime = calendar.getTimeInMillis();
            long currentTime = currentCalendar.getTimeInMillis();
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);
            long todayStartTime = currentCalendar.getTimeInMillis();
            long time = currentTime - timestampTime;
            // The <= matters: today's date gives a gap exactly equal to now minus midnight, which
            // must count as today. The second test reaches back to yesterday's midnight; at 15:00
            // that is 39 hours, 15 elapsed plus ONE_DAY. Dates after today give a negative gap and
            // also print 今天.
            if (time <= currentTime - todayStartTime) {
                // 今日
                return "今天";
            } else if (time <= currentTime - todayStartTime + ONE_DAY) {
                // 昨日
                return "昨天";
            } else {
                // 昨日以前
                return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) ?
                        new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()).format(date) :
                        new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault()).format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 字符串（yyyy-MM-dd HH:mm:ss）转换为字符串(今天显示：HH：mm,本年显示：MM.dd，其它：yy.MM.dd)
     *
     * @param timestamp
     * @return String
     */
    public static String formatDashToHourOrDate(String timestamp) {
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = dateFormat.parse(timestamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long timestampTime = calendar.getTimeInMillis();
            long currentTime = currentCalendar.getTimeInMillis();
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);
            long todayStartTime = currentCalendar.getTimeInMillis();
            long time = currentTime - timestampTime;
            // A timestamp at or after local midnight today, later times included, gives a gap no
            // larger than the time since midnight and prints as HH:mm. All earlier ones fall
            // through to the year check.
            if (time <= currentTime - todayStartTime) {
                return new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault()).format(date);
            } else {
                // currentCalendar has been moved to midnight but keeps the current year, so this
                // compares against this year.
                return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) ?
                        new SimpleDateFormat(OUT_DATE_POINT_MM_DD, Locale.getDefault()).format(date) :
                        new SimpleDateFormat(OUT_DATE_POINT_YY_MM_DD, Locale.getDefault()).format(date);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * （变量命名：Home） 字符串yyyy-MM-dd HH:mm:ss转换为时间字符串,将时间转换为距离当前时间以内：一分钟内，刚刚；一小时以内：X分钟前；六小时以内：Y小时前；六小时以上的今天：HH:mm；昨天：昨天+HH:mm；其它：MM月dd日；其它跨年保留年份：yy年MM月dd日
     *
     * @param timestamp
     * @return
     */
    public static String formatHomeHourOrYesterdayOrDate(String timestamp) {
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            Date date = dateFormat.parse(timestamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long timestampTime = calendar.getTimeInMillis();
            long currentTime = currentCalendar.getTimeInMillis();
            currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
            currentCalendar.set(Calendar.MINUTE, 0);
            currentCalendar.set(Calendar.SECOND, 0);
            currentCalendar.set(Calendar.MILLISECOND, 0);
            long todayStartTime = currentCalendar.getTimeInMillis();
            long time = currentTime - timestampTime;
            // Same tiers as formatHourOrYesterdayOrDate, but the just-now threshold is one minute
            // instead of JUST_NOW, so the minute label runs from 1 to 59. There is no empty-input
            // check before parsing.
            if (time < ONE_MINUTE) {
                return "刚刚";
            } else if (time < ONE_HOUR) {
                return time / ONE_MINUTE + "分钟前";
            } else if (time < SIX_HOUR) {
                return time / ONE_HOUR + "小时前";
            } else if (time < currentTime - todayStartTime) {
                return new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault()).format(date);
            } else if (time < currentTime - todayStartTime + ONE_DAY) {
                return "昨天" + new SimpleDateFormat(OUT_DATE_POINT_HH_MM, Locale.getDefault()).format(date);
            } else {

                return calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) ?
                        new SimpleDateFormat(OUT_DATE_WORD_MM_DD, Locale.getDefault()).format(date) :
                        new SimpleDateFormat(OUT_DATE_WORD_YY_MM_DD, Locale.getDefault()).format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 字符串（yyyy-MM-dd）转换为字符串（今日情报 昨日情报 yyyy.MM.dd）
     *
     * @param timestamp
     * @return String
     */
    public static String formatTrackTodayOrYesterdayOrPoint(String timestamp) {
        // isToday swallows its own parse errors and returns false, whereas isYesterday throws. An
        // unparsable date therefore reaches isYesterday, whose ParseException lands in the catch
        // and yields the empty string rather than formatDashToPoint's "--".
        try {
            if (isToday(timestamp)) {
                return "今日情报";
            } else if (isYesterday(timestamp)) {
                //昨天
                return "昨日情报";
            } else {
                return formatDashToPoint(timestamp);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 字符串（yyyy-MM-dd）转换为星期字符串
     *
     * @param timeStamp
     * @return String
     */
    public static String formatDashToWeek(String timeStamp) {
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DASH_DATE, Locale.getDefault());
        // Stays empty when parsing fails, so callers get an empty label rather than an exception.
        String weekResult = "";
        try {
            Date date = dateFormat.parse(timeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar numbers the days of the week from SUNDAY as 1 to SATURDAY as 7, which is
            // the order of the cases below.
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            switch (week) {
                case 1:
                    weekResult = "星期日";
                    break;
                case 2:
                    weekResult = "星期一";
                    break;
                case 3:
                    weekResult = "星期二";
                    break;
                case 4:
                    weekResult = "星期三";
                    break;
                case 5:
                    weekResult = "星期四";
                    break;
                case 6:
                    weekResult = "星期五";
                    break;
                case 7:
                    weekResult = "星期六";
                    break;
                default:
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekResult;
    }
    /**
     * 判断给定时间是否是当天
     */
    public static boolean isToday(String dateString) {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        try {
            // The shared per-thread parser reads only the leading yyyy-MM-dd, so a full timestamp
            // is accepted too. Unparsable input is printed and the method returns false.
            Date stringDate = getDateFormat().parse(dateString);
            calendar.setTime(stringDate);
            // A same-day check needs both year and day of year; DAY_OF_YEAR alone would match the
            // same day in another year.
            return (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
                    && (calendar.get(Calendar.DAY_OF_YEAR) - currentCalendar.get(Calendar.DAY_OF_YEAR)) == 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isToday(long timeStamp) {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        try {
            // The argument is taken as epoch milliseconds, so the day it falls on is judged in the
            // device's zone.
            Date stringDate = new Date(timeStamp);
            calendar.setTime(stringDate);
            return (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
                    && (calendar.get(Calendar.DAY_OF_YEAR) - currentCalendar.get(Calendar.DAY_OF_YEAR)) == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断给定时间是否是昨天
     */
    public static boolean isYesterday(String dateString) throws ParseException {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        // Unlike isToday, a parse failure here propagates to the caller as ParseException.
        calendar.setTime(getDateFormat().parse(dateString));
        // Stepping the current calendar back one day lets Calendar roll over months and years. On
        // the first day of a year, the last day of the previous year still matches.
        currentCalendar.add(Calendar.DATE, -1);
        // A date counts only when it has the same year and day of year as the day before
        // today.
        if ((calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
                && (calendar.get(Calendar.DAY_OF_YEAR) - currentCalendar.get(Calendar.DAY_OF_YEAR)) == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断该日期是否在今天之前
     */
    public static boolean isBeforeToday(String dateString) throws ParseException {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDateFormat().parse(dateString));
        // Within the same year the day of year decides. Across years only the year number matters:
        // any date in an earlier year counts, and any date in a later year does not.
        if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
            // <= -1 means strictly earlier, so today itself returns false.
            if ((calendar.get(Calendar.DAY_OF_YEAR) - currentCalendar.get(Calendar.DAY_OF_YEAR)) <= -1) {
                return true;
            }
        } else {
            return calendar.get(Calendar.YEAR) < currentCalendar.get(Calendar.YEAR);
        }
        return false;
    }

    /**
     * 判断是否在半年内
     */
    public static boolean isInHalfYear(String dateString) {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        try {
            Date stringDate = getDateFormat().parse(dateString);
            calendar.setTime(stringDate);
            // Works on calendar months, not elapsed days. Within the same year a gap under six
            // months passes, and a later month of this year gives a negative gap and also passes.
            if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                if (currentCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) < 6) {
                    return true;
                } else if (currentCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) == 6) {
                    return currentCalendar.get(Calendar.DATE) - calendar.get(Calendar.DATE) < 0;
                }
            } else {
                // Only the previous calendar year is considered; adding 12 makes its month
                // comparable. For example, now in MONTH 1 and the date in MONTH 8 last year gives
                // 1 + 12 - 8 = 5, which passes. Dates two or more years back, and unparsable
                // input, end at false.
                if (currentCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) == 1) {
                    if (currentCalendar.get(Calendar.MONTH) + 12 - calendar.get(Calendar.MONTH) < 6) {

                        return true;
                    } else {
                        return currentCalendar.get(Calendar.MONTH) + 12 - calendar.get(Calendar.MONTH) == 6 &&
                                currentCalendar.get(Calendar.DATE) - calendar.get(Calendar.DATE) < 0;
                    }
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否一年内
     */
    public static boolean isInOneYear(String dateString) {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        try {
            Date stringDate = getDateFormat().parse(dateString);
            calendar.setTime(stringDate);
            // Any date in the current year passes, later months included.
            if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                return true;
            } else {
                if (currentCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR) == 1) {
                    // For the previous year, a month later than the current one passes. The same
                    // month passes only when today's day of month is smaller: now on day 10 and
                    // the date on day 15 of that month last year passes, while day 5 fails.
                    if (currentCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) < 0) {

                        return true;
                    } else {
                        return currentCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) == 0 &&
                                currentCalendar.get(Calendar.DATE) - calendar.get(Calendar.DATE) < 0;
                    }
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 判断是否是今年
     */
    public static boolean isThisYear(String dateString) {
        //当前日期
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date(System.currentTimeMillis()));
        //参数日期
        Calendar calendar = Calendar.getInstance();
        try {
            Date stringDate = getDateFormat().parse(dateString);
            calendar.setTime(stringDate);
            // Only the year is compared, so any date in this calendar year, earlier or later than
            // today, returns true.
            return (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 判断开始时间是否大于结束时间
     */
    public static boolean isBigDate(String startData, String endData) {
        // Placeholder texts are checked before any parsing. 请选择 on either side, or 至今 as the end,
        // means not bigger; 至今 as the start counts as later than any end.
        if ("请选择".equals(startData) || "请选择".equals(endData) || "至今".equals(endData)) {
            return false;
        }
        if ("至今".equals(startData)) {
            return true;
        }
        //参数日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date start = dateFormat.parse(startData.replace(".", "-"));
            Date end = dateFormat.parse(endData.replace(".", "-"));
            // Strictly greater, so equal months return false.
            if (start.getTime() > end.getTime()) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 格式化时间：今天显示"今天"，今年显示MM-dd，其它显示yyyy-MM-dd
     *
     * @param dateString
     * @param oldFormat
     * @return
     */
    public static String dataFormat(String dateString, String oldFormat) {
        // oldFormat is the caller's pattern for the input. The result is judged against the
        // current moment by comparing day, month and year fields.
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(oldFormat, Locale.getDefault());
        try {
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            String outTime;
            // All three fields must match for 今天; matching day of month alone would also hit the
            // same day in other months.
            if ((calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH))
                    && (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
                    && (calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH))) {
                return "今天";
            } else if (calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                outTime = new SimpleDateFormat(OUT_DATE_DASH_MM_DD, Locale.getDefault()).format(date);
            } else {
                outTime = new SimpleDateFormat(DASH_DATE, Locale.getDefault()).format(date);
            }
            return outTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * SimpleDateFormat keeps mutable state while parsing, so each thread lazily gets its own
     * date-only instance. It is created on the first call and reused by isToday, isYesterday and
     * the other predicates.
     */
    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat(DASH_DATE, Locale.getDefault()));
        }
        return DateLocal.get();
    }

    /**
     * Holds one parser per thread and starts empty for each thread, which getDateFormat detects as
     * null.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * Millisecond constants: ONE_MINUTE is 60,000, ONE_HOUR 3,600,000, ONE_DAY 86,400,000 and
     * SIX_HOUR 21,600,000.
     */
    public static final long ONE_SECOND = 1000;
    public static final long ONE_MINUTE = 60 * ONE_SECOND;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    public static final long SIX_HOUR = 6 * ONE_HOUR;
    /**
     * Ten minutes, the just-now threshold of formatHourOrYesterdayOrDate;
     * formatHomeHourOrYesterdayOrDate uses ONE_MINUTE instead.
     */
    public static final long JUST_NOW = 10 * ONE_MINUTE;

    /**
     * 计算天数
     *
     * @param start
     * @param end
     */
    public static long betweenDay(String start, String end) {
        // Stays 0 when either input fails to parse, because parseDate then returns null.
        long day = 0;
        Date start_date = parseDate(start, "yyyy-MM-dd HH:mm:ss");
        Date end_date = parseDate(end, "yyyy-MM-dd HH:mm:ss");
        if (start_date == null || end_date == null) return day;
        Calendar cal = Calendar.getInstance();
        cal.setTime(start_date);
        long st = cal.getTimeInMillis();
        cal.setTime(end_date);
        long et = cal.getTimeInMillis();
        // Integer division truncates to whole days, so 47 hours gives 1, and a day minus one
        // millisecond gives 0.
        day = (et - st) / (1000l * 60l * 60l * 24l);
        // An end before the start is clamped to 0 rather than returned as a negative count.
        day = day >= 0 ? day : 0;
        return day;
    }

    /**
     * 将指定的日期字符串使用 dateFormat规定的格式解析成Date
     *
     * @param dateString
     * @param dateFormat
     * @return
     */
    public static Date parseDate(String dateString, String dateFormat) {
        // Returns null instead of throwing when parsing fails; betweenDay relies on that null
        // check.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将当前日期按 dateFormat规定的格式转换为字符串
     */
    public static String getTodayString(String dateFormat) {
        // The caller supplies the pattern, so an invalid one makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(new Date());
    }
}
