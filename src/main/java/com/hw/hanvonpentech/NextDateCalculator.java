package com.hw.hanvonpentech;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Matchers hold minute, hour, day of month, month and year (null when not set).
 * Specials hold the day of week at index 0 and the week of month at index 2.
 */
public class NextDateCalculator extends ScheduleBase
{
    /**
     * Indexed by the position of the first unset matcher plus one: minute unset gives MINUTE, only
     * year unset gives YEAR. With every matcher set, indexOf returns -1 and the unit is the null
     * at index 0.
     */
    private static Period.Unit [] UNITS = {
            null, Period.Unit.MINUTE, Period.Unit.HOUR, Period.Unit.DAY, Period.Unit.MONTH, Period.Unit.YEAR
    };

    /**
     * Translates from day-of-week values where MONDAY is 1 and SUNDAY is 7
     * to java.util.Calendar values where SUNDAY is 1.
     */
    private static int [] toCalendarDay = {
            0, 2, 3, 4, 5, 6, 7, 1
    };

    /**
     * Translates from java.util.Calendar day-of-week values (SUNDAY = 1, SATURDAY = 7)
     * to values where MONDAY is 1 and SUNDAY is 7.
     */
    private static int [] fromCalendarDay = {
            0, 7, 1, 2, 3, 4, 5, 6
    };

    private final List<Integer> matchers;
    private final List<Integer> specials;

    /**
     * The field is first reset to the current value, so the step counts from now rather than from
     * the matched value. With inc 0 it only copies the current value.
     */
    private void advanceField(Calendar cal, Calendar now, int field, int inc)
    {
        cal.set(field, now.get(field));
        cal.add(field, inc);
    }

    private Date validatedDate(Calendar cal)
    {
        // Both checks move cal, so the week of month is fixed before the day of week is set inside
        // it.
        if (specials.get(2) != null && !checkWeekOfYear(cal))
            return null;

        if (specials.get(0) != null && !checkDayOfWeek(cal))
            return null;

        return cal.getTime();
    }

    private Calendar buildCalendar(Date now)
    {
        Calendar cal = toCalendar(now);

        // Unset minute and hour fall to 0. Unset day, month and year keep the current values.
        cal.set(Calendar.SECOND, 0);

        if (matchers.get(0) != null) {
            cal.set(Calendar.MINUTE, matchers.get(0));
        } else {
            cal.set(Calendar.MINUTE, 0);
        }

        if (matchers.get(1) != null) {
            cal.set(Calendar.HOUR_OF_DAY, matchers.get(1));
        } else {
            cal.set(Calendar.HOUR_OF_DAY, 0);
        }

        if (matchers.get(2) != null) {
            cal.set(Calendar.DAY_OF_MONTH, matchers.get(2));
        }

        if (matchers.get(3) != null) {
            // Matchers hold months from 1; Calendar counts from 0, so 3 becomes 2 (MARCH).
            cal.set(Calendar.MONTH, matchers.get(3)-1);
        }

        if (matchers.get(4) != null) {
            cal.set(Calendar.YEAR, matchers.get(4));
        }
        return cal;
    }

    private Date nextMatch(Date dateNow)
    {
        final Calendar cal = buildCalendar(dateNow);
        final Calendar now = toCalendar(dateNow);

        // A candidate at or after now is used as is. Otherwise the fields are compared from
        // coarsest to finest, and the first one found past is advanced by the repeat unit.
        if (cal.compareTo(now) >= 0)
            return validatedDate(cal);

        // Without a unit or with a past year there is no later occurrence.
        if (unit == null || cal.get(Calendar.YEAR) < now.get(Calendar.YEAR))
            return null;

        if (cal.get(Calendar.MONTH) < now.get(Calendar.MONTH)) {
            // The matched month is already past.
            switch (unit) {
            case YEAR:
                advanceField(cal, now, Calendar.YEAR, 1);
                break;

            case DAY:
            case HOUR:
            case MINUTE:
            case WEEK:
                if (matchers.get(4) == null) {
                    // No year was given:
                    // keep the month and day.
                    advanceField(cal, now, Calendar.YEAR, 1);
                    break;
                }
                return null;
            }
        } else if (cal.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR)) {
            // The matched day is already past.
            switch (unit) {
            case YEAR:
                advanceField(cal, now, Calendar.YEAR, 1);
                break;

            case MONTH:
                advanceField(cal, now, Calendar.MONTH, 1);
                break;

            case HOUR:
            case MINUTE:
                if (matchers.get(3) == null) {
                    // No month given:
                    // advance to the next month.
                    advanceField(cal, now, Calendar.MONTH, 1);
                    break;
                }

                if (matchers.get(4) == null) {
                    // No year was given:
                    // keep the month and day.
                    advanceField(cal, now, Calendar.YEAR, 1);
                    break;
                }
                return null;
            }
        } else if (cal.get(Calendar.HOUR_OF_DAY) < now.get(Calendar.HOUR_OF_DAY)) {
            switch (unit) {
            case YEAR:
                advanceField(cal, now, Calendar.YEAR,1);
                break;

            case MONTH:
                advanceField(cal, now, Calendar.MONTH,1);
                break;

            case WEEK:
            case DAY:
                // Move to the next day: match time.
                advanceField(cal, now, Calendar.DAY_OF_YEAR,1);
                break;

            case HOUR:
                // Copy the current hour onto cal, moving to the next hour when the matched minute
                // is already past.
                advanceField(cal, now, Calendar.HOUR_OF_DAY,
                        cal.get(Calendar.MINUTE) < now.get(Calendar.MINUTE) ? 1 : 0);
                break;

            case MINUTE:
                if (matchers.get(2) == null) {
                    // No day of month was given: keep the hour.
                    advanceField(cal, now, Calendar.DAY_OF_YEAR,1);
                    break;
                }

                if (matchers.get(3) == null) {
                    // No month was given: keep the day and hour.
                    advanceField(cal, now, Calendar.MONTH,1);
                    break;
                }
                return null;
            }
        } else if (cal.get(Calendar.MINUTE) < now.get(Calendar.MINUTE)) {
            switch (unit) {
            case YEAR:
                advanceField(cal, now, Calendar.YEAR,1);
                break;

            case MONTH:
                advanceField(cal, now, Calendar.MONTH,1);
                break;

            case WEEK:
            case DAY:
                // Move to the next day: match time.
                advanceField(cal, now, Calendar.DAY_OF_YEAR,1);
                break;

            case HOUR:
                advanceField(cal, now, Calendar.HOUR_OF_DAY,1);
                break;

            case MINUTE:
                advanceField(cal, now, Calendar.MINUTE,1);
                break;
            }
        }

        return validatedDate(cal);
    }

    private static Period.Unit computePeriod(List<Integer> m, List<Integer>s)
    {

        // The first field without a matcher decides the unit.
        final Period.Unit u = UNITS[m.indexOf(null)+1];
        // Enum compareTo orders by declaration, so the unit declared later of the two wins.
        final Period.Unit w = s.get(0) != null ? Period.Unit.WEEK : null;

        return w == null ? u
                : u.compareTo(w) < 0 ? w
                : u;
    }

    private boolean checkDayOfWeek(Calendar cal)
    {
        // This mutates cal. Both days go through fromCalendarDay, so Monday is 1 and Sunday 7, and
        // Sunday counts as the last day of the week.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int startDay = fromCalendarDay[cal.get(Calendar.DAY_OF_WEEK)];
        int startMonth = cal.get(Calendar.MONTH);
        int startYear = cal.get(Calendar.YEAR);
        int matchDay = fromCalendarDay[specials.get(0)];
        // A given day of month never combines with a day of week here.
        if (matchers.get(2) != null) {
            return false;
        }
        // If the current date is after the matched day in its week,
        // then the match is in the following period.
        if (startDay > matchDay) {
            if (specials.get(2) == null) {
                cal.add(Calendar.WEEK_OF_YEAR, 1);
            } else if (matchers.get(3) == null) {
                cal.add(Calendar.MONTH, 1);
            } else if (matchers.get(4) == null) {
                cal.add(Calendar.YEAR, 1);
            } else {
                // The match is in the past, as a year was given.
                return false;
            }
        }

        // With Monday as the first day of the week, this stays inside the Monday-started week of
        // cal.
        cal.set(Calendar.DAY_OF_WEEK, specials.get(0));

        // A given month or year must not have been left.
        if (matchers.get(3) != null && cal.get(Calendar.MONTH) != startMonth) {
            return false;
        }
        return matchers.get(4) == null || cal.get(Calendar.YEAR) == startYear;
    }

    private boolean checkWeekOfYear(Calendar cal)
    {
        // Compares week of month, not week of year. This mutates cal.
        int startWeek = cal.get(Calendar.WEEK_OF_MONTH);
        int startYear = cal.get(Calendar.YEAR);
        int matchWeek = specials.get(2);
        // If the current date is after the matched week of the month,
        // then the match is in the following month (or year, when a month was given).
        if (startWeek > matchWeek)
        {
            if (matchers.get(3) == null) {
                cal.add(Calendar.MONTH, 1);
            } else if (matchers.get(4) == null) {
                cal.add(Calendar.YEAR, 1);
            } else {
                return false;
            }
            // A year was given and advancing has left it.
            if (matchers.get(4) != null && cal.get(Calendar.YEAR) != startYear) {
                return false;
            }
        }

        // Match the week, keeping the current month.
        int month = cal.get(Calendar.MONTH);
        cal.set(Calendar.WEEK_OF_MONTH, matchWeek);

        if (cal.get(Calendar.MONTH) != month) {
            // Setting the week left the month:
            // go back to the first day of the original month.
            cal.set(Calendar.DATE, 1);
            cal.set(Calendar.MONTH, month);
        } else if (matchers.get(2) == null) {
                // No day of month was given: when the week changed,
                // start at its Monday.
                if (startWeek != matchWeek) {
                    cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                }
        }
        return true;
    }

    public NextDateCalculator(List<Integer> matchers, List<Integer> special)
    {
        // computePeriod only tests special for null, so it can run before the day-of-week value is
        // remapped.
        super(1, computePeriod(matchers,special));
        // This changes the caller's list in place. After it, specials index 0 holds Calendar
        // numbering.
        if (special.get(0) != null) {
            // Map to java.util.Calendar day-of-week numbers.
            special.set(0, toCalendarDay[special.get(0)]);
        }
        this.matchers = matchers;
        this.specials = special;
    }

    @Override
    public Date nextDate(Date dateNow)
    {
        // The interval step applies only when the interval is above 1.
        if (getInterval() > 1) {
            Calendar cal = toCalendar(dateNow);
            applyInterval(cal);
            dateNow = cal.getTime();
        }
        advance();
        return nextMatch(dateNow);
    }

}
