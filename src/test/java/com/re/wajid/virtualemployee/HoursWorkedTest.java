package com.re.wajid.virtualemployee;

import static com.re.wajid.virtualemployee.Screens.click;
import static com.re.wajid.virtualemployee.Screens.open;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HoursWorkedTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void afternoonPunchReadsBackAsTheSameTimeAndGivesTheRightHours() throws Exception {
        Time_In_Time_Out timer = open(Time_In_Time_Out.class, "EMP_ID", "1", "EMPR_ID", "1", "EMPR_COMPANY", "Acme", "EMP_EMAIL", "1");
        // A zone where it is now 15:30:00, so the punch falls in the afternoon.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long sinceMidnight = ((utc.get(Calendar.HOUR_OF_DAY) * 60L + utc.get(Calendar.MINUTE)) * 60 + utc.get(Calendar.SECOND)) * 1000;
        TimeZone.setDefault(new SimpleTimeZone((int) ((15 * 60 + 30) * 60_000L - sinceMidnight), "afternoon"));
        click(timer, R.id.btn_time_in);
        String recorded = timer.getSharedPreferences("PUNCH_IN_TIME", 0).getString("PUNCH_IN_TIME", null);

        Calendar read = Calendar.getInstance();
        read.setTime(new SimpleDateFormat("hh:mm:ss aa").parse(recorded));
        assertEquals(15, read.get(Calendar.HOUR_OF_DAY));

        Empr_StatusDetails details = open(Empr_StatusDetails.class, "time_in", "09:00:00 AM", "time_out", recorded);
        assertEquals("6 hours 30 minutes. ", ((TextView) details.findViewById(R.id.working_hours)).getText().toString());
    }

    @Test
    public void missingPunchOutShowsTheRecordWithoutHours() {
        Empr_StatusDetails details = open(Empr_StatusDetails.class, "emp_name", "Gus", "time_in", "09:00:00 AM", "time_out", "");
        assertEquals("Gus", ((TextView) details.findViewById(R.id.emp_name)).getText().toString());
        assertEquals("", ((TextView) details.findViewById(R.id.working_hours)).getText().toString());
    }

    @Test
    @Config(qualifiers = "ja")
    public void hoursReadTheSameOnADeviceInAnotherLanguage() {
        Time_In_Time_Out timer = open(Time_In_Time_Out.class, "EMP_ID", "1", "EMPR_ID", "1", "EMPR_COMPANY", "Acme", "EMP_EMAIL", "1");
        click(timer, R.id.btn_time_in);
        String recorded = timer.getSharedPreferences("PUNCH_IN_TIME", 0).getString("PUNCH_IN_TIME", null);
        Empr_StatusDetails ownRecord = open(Empr_StatusDetails.class, "time_in", recorded, "time_out", recorded);
        assertEquals("0 hours 0 minutes. ", ((TextView) ownRecord.findViewById(R.id.working_hours)).getText().toString());

        Empr_StatusDetails details = open(Empr_StatusDetails.class, "time_in", "09:00:00 AM", "time_out", "05:45:30 PM");
        assertEquals("8 hours 45 minutes. ", ((TextView) details.findViewById(R.id.working_hours)).getText().toString());
    }
}
