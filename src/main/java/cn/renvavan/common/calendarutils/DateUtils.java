package cn.renvavan.common.calendarutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic on "yyyy-MM-dd HH:mm:ss" strings (instance methods) and on Dates (static).
 * Day counts are whole days, the remainder dropped.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Days from b to a, e.g. 1 when a is the day after b, negative when a is earlier.
     */
    public static int getDaysOperationDate(Date a, Date b) {
        return (int) TimeUnit.MILLISECONDS.toDays(a.getTime() - b.getTime());
    }

    /**
     * 1 when a is later than b, -1 when earlier, 0 when equal.
     */
    public static int compareTime(String a, String b) throws ParseException {
        return Integer.signum(parse(a).compareTo(parse(b)));
    }

    public int getYear(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        return calendar.get(Calendar.YEAR);
    }

    public int getDaysOperationDate(String a, String b) throws ParseException {
        return getDaysOperationDate(parse(a), parse(b));
    }

    /**
     * date moved by days (negative for earlier), in the same pattern.
     */
    public String operationDate(String date, int days) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(PATTERN).format(calendar.getTime());
    }

    /**
     * Whether date lies from start (included) up to end (left out).
     */
    public boolean compareDate(String end, String start, String date) throws ParseException {
        Date d = parse(date);
        return !d.before(parse(start)) && d.before(parse(end));
    }

    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat(PATTERN).parse(date);
    }
}
