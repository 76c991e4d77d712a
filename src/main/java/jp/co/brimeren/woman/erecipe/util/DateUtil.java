/*
 * Date helpers on Joda-Time: the start of today and of this week's Monday, same-day tests,
 * day-of-month and weekday names for yyyy-MM-dd strings, parsing of yyyy-MM-dd HH:mm:ss, and
 * splitting a date into ISO-8601 week-date parts. Weekday numbers follow Joda's Monday=1 to
 * Sunday=7 scheme, shifted down by one to index the day_of_the_week_name array, which therefore
 * needs seven entries starting with Monday.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import jp.co.brimeren.woman.erecipe.R;

public class DateUtil {
    /**
     * In Joda numbering Monday is 1, so 5 is Friday.
     */
    public static final int FRIDAY = 5;
    /**
     * Turns Joda's 1..7 into array indexes 0..6, so Monday maps to 0 and Sunday to 6.
     */
    private static final int DAY_OF_THE_WEEK_INDEX_OFFSET = 1;
    private static final String SEPARATOR = "-";
    private static final String WEEK_MARK = "W";

    public static DateTime today() {
        // Rounding the day-of-week field down cuts the time to the start of the current day in the
        // default zone.
        return new DateTime().dayOfWeek().roundFloorCopy();
    }

    /**
     * 二つの日時が同じ日(年月日)かどうかを比較する。<br>
     * time は比較対象にならない。
     * @param a 比較対象１
     * @param b 比較対象２
     * @return 同じ年月日ならtrue
     */
    static boolean equalDay(DateTime a, DateTime b) {
        // Both values are cut to the start of their day before comparing, so 08:00 and 23:59 on
        // the same day are equal; each DateTime keeps its own zone for this.
        return a.dayOfWeek().roundFloorCopy()
                .isEqual(b.dayOfWeek().roundFloorCopy());
    }

    public static String getDay(String date) {
        // Returns the day of month without padding, so a date ending in -05 gives "5". A string
        // that does not match the pattern throws IllegalArgumentException.
        return String.valueOf(DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date).getDayOfMonth());
    }

    public static String getDayName(Context context, String date) {
        org.joda.time.base.AbstractDateTime localDate = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date);

        return context.getString(R.string.day_of_the_week_format,
                context.getResources().getStringArray(R.array.day_of_the_week_name)[localDate.getDayOfWeek() - DAY_OF_THE_WEEK_INDEX_OFFSET]);
    }

    /**
     * 曜日の名前を取得する。
     *
     * @param context コンテキスト
     * @param dayOfTheWeek 曜日を示す数字。月=1, 火=2, 水=3, 木=4, 金=5, 土=6, 日=7.
     * @return 曜日を示す文字列。日本語の場合は 月, 火,...
     */
    public static String getDayOfTheWeekName(Context context, int dayOfTheWeek) {
        // Values outside 1..7 fall outside the array and throw.
        return context.getResources().getStringArray(R.array.day_of_the_week_name)[dayOfTheWeek - DAY_OF_THE_WEEK_INDEX_OFFSET];
    }

    public static DateTime parseMediumDateFormatDate(String date) {
        return DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(date);
    }

    /**
     * 今週の月曜日の日付を取得する。
     * @return 今週の月曜日の日付
     */
    static DateTime getThisMonday() {
        // Sets the weekday to its minimum, Monday, and keeps today's midnight time; on a Wednesday
        // this gives the Monday two days earlier.
        return today().dayOfWeek().withMinimumValue();
    }

    /**
     * [yyyy-MM-dd] フォーマットの日付をISO8601規格の日付に変換する。<br>
     * 変換後のフォーマットは [yyyy-ww-d] 。
     * @param date 変換前の日付(yyyy-MM-dd)
     * @return 年、週、曜日に分割した日付
     */
    public static Iso8601Date toIso8601(String date) {
        // weekDate prints as week-year, 'W' plus a two-digit week, and the weekday, for example
        // "W05" and "3" for the last two parts. The week-year can differ from the calendar year
        // for dates near the new year.
        String iso8601 = DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date).toString(ISODateTimeFormat.weekDate());

        String [] spl = iso8601.split(SEPARATOR);

        // 週はオリジナル形式のためWを取り除いた文字がほしい
        return new Iso8601Date(
                spl[0],
                spl[1].replace(WEEK_MARK, ""),
                spl[2]
        );
    }

    public static class Iso8601Date {
        private String year;
        private String week;
        private String dayOfTheWeek;

        Iso8601Date(String year, String week, String dayOfTheWeek) {
            this.year = year;
            this.week = week;
            this.dayOfTheWeek = dayOfTheWeek;
        }

        public String getDayOfTheWeek() {
            return dayOfTheWeek;
        }

        public String getWeek() {
            return week;
        }

        public String getYear() {
            return year;
        }
    }
}
