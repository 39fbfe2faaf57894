package com.re.wajid.virtualemployee;

import static com.re.wajid.virtualemployee.Screens.click;
import static com.re.wajid.virtualemployee.Screens.open;
import static com.re.wajid.virtualemployee.Screens.started;
import static com.re.wajid.virtualemployee.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void assertOpened(Intent intent, Class<?> screen, String extra, String id) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, extra == null ? null : intent.getStringExtra(extra));
    }

    @Test
    public void launcherOpensEachScreenWithTheTypedId() {
        MainActivity main = open(MainActivity.class);
        type(main, R.id.et_id, " 7 ");
        click(main, R.id.btn_empr_signup);
        assertOpened(started(main), SignUp.class, null, null);
        click(main, R.id.btn_emp_signup);
        assertOpened(started(main), Emp_SignUp.class, null, null);
        click(main, R.id.btn_employee);
        assertOpened(started(main), Emp_Dashboard.class, "email", "7");
        click(main, R.id.btn_empr_employees);
        assertOpened(started(main), Empr_Employees.class, "empr_id", "7");
        click(main, R.id.btn_empr_add_employees);
        assertOpened(started(main), Empr_AddEmployees.class, "empr_id", "7");
        click(main, R.id.btn_empr_emp_status);
        assertOpened(started(main), Empr_Emp_Status.class, "empr_id", "7");
    }

    @Test
    public void launcherRefusesAnEmptyId() {
        MainActivity main = open(MainActivity.class);
        int[] buttons = {R.id.btn_employee, R.id.btn_empr_employees, R.id.btn_empr_add_employees, R.id.btn_empr_emp_status};
        for (int button : buttons) {
            click(main, button);
            assertEquals("Enter your ID!", ShadowToast.getTextOfLatestToast());
            assertNull(started(main));
        }
    }

    @Test
    public void employeeDashboardOpensItsScreensWithTheId() {
        Emp_Dashboard dashboard = open(Emp_Dashboard.class, "email", "5");
        GridView grid = (GridView) dashboard.findViewById(R.id.gridView1);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        Intent companies = started(dashboard);
        assertOpened(companies, Emp_My_Companies.class, "email", "5");
        assertEquals("5", companies.getStringExtra("email_to_send"));
        grid.performItemClick(null, 1, 1);
        assertOpened(started(dashboard), Emp_Add_Company.class, "email", "5");
        grid.performItemClick(null, 2, 2);
        assertOpened(started(dashboard), Profile.class, "email", "5");
    }

    @Test
    public void backFromTheTimerOpensTheEmployeeDashboard() {
        Time_In_Time_Out timer = open(Time_In_Time_Out.class, "EMP_ID", "5", "EMPR_ID", "2", "EMPR_COMPANY", "Acme", "EMP_EMAIL", "5");
        timer.onBackPressed();
        assertOpened(started(timer), Emp_Dashboard.class, "email", "5");
    }
}
