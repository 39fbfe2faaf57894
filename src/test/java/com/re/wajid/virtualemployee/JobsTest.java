package com.re.wajid.virtualemployee;

import static com.re.wajid.virtualemployee.Screens.click;
import static com.re.wajid.virtualemployee.Screens.open;
import static com.re.wajid.virtualemployee.Screens.started;
import static com.re.wajid.virtualemployee.Screens.tapTheOnlyRow;
import static com.re.wajid.virtualemployee.Screens.type;
import static com.re.wajid.virtualemployee.Screens.waitFor;
import static com.re.wajid.virtualemployee.Screens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Each job of the app, driven through its screens against the web-services stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        Screens.startStandIn();
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    private static String newId(String toast) {
        Matcher id = Pattern.compile("ID is (\\d+)$").matcher(toast);
        assertTrue(toast, id.find());
        return id.group(1);
    }

    private static String signUpEmployer(String company) throws InterruptedException {
        SignUp screen = open(SignUp.class);
        type(screen, R.id.et_empr_name, "Boss of " + company);
        type(screen, R.id.et_empr_username, "boss");
        type(screen, R.id.et_empr_password, "secret");
        type(screen, R.id.et_empr_address, "1 Main Street");
        type(screen, R.id.et_empr_company, company);
        type(screen, R.id.et_empr_company_type, "Software");
        type(screen, R.id.et_empr_phone, "555-0100");
        type(screen, R.id.et_empr_email, "boss@example.com");
        click(screen, R.id.btn_signup);
        return newId(waitForToast("Your employer ID is"));
    }

    private static String signUpEmployee(String name) throws InterruptedException {
        Emp_SignUp screen = open(Emp_SignUp.class);
        type(screen, R.id.et_emp_name, name);
        type(screen, R.id.et_emp_username, name.toLowerCase());
        type(screen, R.id.et_emp_email, name.toLowerCase() + "@example.com");
        type(screen, R.id.et_emp_password, "secret");
        type(screen, R.id.et_emp_designation, "Developer");
        type(screen, R.id.et_emp_worktype, "Remote");
        type(screen, R.id.et_emp_phone, "555-0199");
        click(screen, R.id.btn_signup);
        return newId(waitForToast("Your employee ID is"));
    }

    private static void employerAdds(String emprId, String empId) throws InterruptedException {
        Empr_AddEmployees screen = open(Empr_AddEmployees.class, "empr_id", emprId);
        type(screen, R.id.et_emp_id, empId);
        click(screen, R.id.btn_emp_id);
        waitForToast("Employee " + empId + " now works for employer " + emprId);
    }

    /** Times in and out on the employee's timer and sends the task; gives the time-in shown. */
    private static String sendTimerRecord(String empId, String emprId, String task, String taskDesc) throws InterruptedException {
        Time_In_Time_Out timer = open(Time_In_Time_Out.class, "EMP_ID", empId, "EMPR_ID", emprId,
                "EMPR_COMPANY", "Company", "EMP_EMAIL", empId);
        click(timer, R.id.btn_time_in);
        click(timer, R.id.btn_time_out);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String timeIn = ((TextView) dialog.findViewById(R.id.tv_time_in)).getText().toString();
        ((EditText) dialog.findViewById(R.id.et_task)).setText(task);
        ((EditText) dialog.findViewById(R.id.et_task_desc)).setText(taskDesc);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitForToast("Your time was sent");
        return timeIn;
    }

    @Test
    public void signUpsGiveNewIds() throws InterruptedException {
        assertNotEquals(signUpEmployer("Acme"), signUpEmployer("Globex"));
        assertNotEquals(signUpEmployee("Ann"), signUpEmployee("Bob"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        SignUp signUp = open(SignUp.class);
        type(signUp, R.id.et_empr_name, "Boss");
        click(signUp, R.id.btn_signup);
        assertEquals("Enter all values", ShadowToast.getTextOfLatestToast());
        click(open(Emp_SignUp.class), R.id.btn_signup);
        assertEquals("Enter all values", ShadowToast.getTextOfLatestToast());
        click(open(Emp_Add_Company.class, "email", "1"), R.id.btn_empr_id);
        assertEquals("Enter your employeer ID!", ShadowToast.getTextOfLatestToast());
        click(open(Empr_AddEmployees.class, "empr_id", "1"), R.id.btn_emp_id);
        assertEquals("Enter your employee ID!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyListsShowTheEmptyView() throws InterruptedException {
        String emprId = signUpEmployer("Initech");
        String empId = signUpEmployee("Cid");
        Activity[] screens = {
                open(Empr_Employees.class, "empr_id", emprId),
                open(Empr_Emp_Status.class, "empr_id", emprId),
                open(Emp_Statistics.class, "EMP_ID", empId, "EMPR_ID", emprId, "EMPR_COMPANY", "Initech"),
                open(Emp_My_Companies.class, "email", empId, "email_to_send", empId)};
        for (Activity screen : screens) {
            View empty = screen.findViewById(R.id.empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void employeeAddsACompanyAndOpensIt() throws Exception {
        String emprId = signUpEmployer("Umbrella");
        String empId = signUpEmployee("Dee");
        Emp_Add_Company add = open(Emp_Add_Company.class, "email", empId);
        type(add, R.id.et_empr_id, emprId);
        click(add, R.id.btn_empr_id);
        waitForToast("Employee " + empId + " now works for employer " + emprId);

        Emp_My_Companies companies = open(Emp_My_Companies.class, "email", empId, "email_to_send", empId);
        Activity dashboard = tapTheOnlyRow(companies, R.id.list_my_companies);
        assertEquals("Your Company : Umbrella", text(dashboard, R.id.com));

        GridView grid = (GridView) dashboard.findViewById(R.id.gridView2);
        ListAdapter cells = grid.getAdapter();
        View recycled = cells.getView(1, cells.getView(0, null, grid), grid);
        assertEquals("  Statistics", ((TextView) recycled.findViewById(R.id.emp_grid_item_label)).getText().toString());
        grid.performItemClick(null, 0, 0);
        Intent timer = started(dashboard);
        assertEquals(Time_In_Time_Out.class.getName(), timer.getComponent().getClassName());
        assertEquals(empId, timer.getStringExtra("EMP_ID"));
        assertEquals(emprId, timer.getStringExtra("EMPR_ID"));
        assertEquals("Umbrella", timer.getStringExtra("EMPR_COMPANY"));
        assertEquals(empId, timer.getStringExtra("EMP_EMAIL"));
        grid.performItemClick(null, 1, 1);
        Intent statistics = started(dashboard);
        assertEquals(Emp_Statistics.class.getName(), statistics.getComponent().getClassName());
        assertEquals(emprId, statistics.getStringExtra("EMPR_ID"));
    }

    @Test
    public void employerAddsAnEmployeeAndListsThem() throws Exception {
        String emprId = signUpEmployer("Hooli");
        String empId = signUpEmployee("Eve");
        employerAdds(emprId, empId);

        Empr_Employees employees = open(Empr_Employees.class, "empr_id", emprId);
        Activity details = tapTheOnlyRow(employees, R.id.list_empr_employees);
        assertEquals("Eve", text(details, R.id.emp_name));
        assertEquals(empId, text(details, R.id.emp_id));
        assertEquals("eve@example.com", text(details, R.id.emp_email));
        assertEquals("555-0199", text(details, R.id.emp_phone));
    }

    @Test
    public void profileShowsTheEmployee() throws InterruptedException {
        String empId = signUpEmployee("Fay");
        Profile profile = open(Profile.class, "email", empId);
        waitFor(() -> text(profile, R.id.emp_name).equals("Fay"));
        assertEquals("Fay", text(profile, R.id.tv_username));
        assertEquals("fay@example.com", text(profile, R.id.emp_email));
        assertEquals("555-0199", text(profile, R.id.emp_mobile));
        assertEquals("Developer", text(profile, R.id.emp_designation));
        assertEquals(empId, text(profile, R.id.emp_id));
    }

    @Test
    public void timerRecordShowsInStatisticsAndStatus() throws Exception {
        String emprId = signUpEmployer("Vandelay");
        String empId = signUpEmployee("Gus");
        String timeIn = sendTimerRecord(empId, emprId, "Import", "Latex orders");

        Emp_Statistics statistics = open(Emp_Statistics.class, "EMP_ID", empId, "EMPR_ID", emprId, "EMPR_COMPANY", "Vandelay");
        Activity record = tapTheOnlyRow(statistics, R.id.list_statistics);
        assertEquals(timeIn, text(record, R.id.DT_Time_In));
        assertEquals("Import", text(record, R.id.DT_Task_Name));
        assertEquals("Latex orders", text(record, R.id.DT_Task_Desc));

        Empr_Emp_Status status = open(Empr_Emp_Status.class, "empr_id", emprId);
        Activity details = tapTheOnlyRow(status, R.id.list_empr_emp_status);
        assertEquals("Gus", text(details, R.id.emp_name));
        assertEquals(empId, text(details, R.id.emp_id));
        assertEquals(timeIn, text(details, R.id.time_in));
        assertEquals("Import", text(details, R.id.task_name));
        assertEquals("0 hours 0 minutes. ", text(details, R.id.working_hours));

        // Another employee's record with the same employer stays out of this employee's statistics.
        sendTimerRecord(signUpEmployee("Hal"), emprId, "Export", "Shipping");
        ListView own = (ListView) open(Emp_Statistics.class, "EMP_ID", empId, "EMPR_ID", emprId, "EMPR_COMPANY", "Vandelay")
                .findViewById(R.id.list_statistics);
        waitFor(() -> own.getAdapter() != null);
        assertEquals(1, own.getAdapter().getCount());
    }
}
