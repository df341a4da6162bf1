package jp.qualenex.app194;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.data.RecordData;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** The conversation's menu (templates, attachments) and the credit-card age check, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndCreditTest {

    private static void settle(BaseActivity screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // clicks that dialogs post first
        screen.backgroundExecutor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a conversation with Hana as a member's profile does, and picks a row of its menu. */
    private static ShadowActivity.IntentForResult pickFromMenu(S09_03_001_00 talk, int row) throws Exception {
        settle(talk);
        talk.findViewById(R.id.btn_menu).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        return shadowOf(talk).getNextStartedActivityForResult();
    }

    private static S09_03_001_00 openConversation() {
        return Robolectric.buildActivity(S09_03_001_00.class, new Intent().putExtra(S09_03_001_00.EXTRA_MEMBER_ID, "M42")
                .putExtra(S09_03_001_00.EXTRA_MEMBER_NAME, "Hana")).setup().get();
    }

    @Test
    public void conversationMenuOpensTheTemplatesAndTheAttachmentsWithThePartnersPage() throws Exception {
        S09_03_001_00 talk = openConversation();
        ShadowActivity.IntentForResult templates = pickFromMenu(talk, 0);
        assertEquals(S09_03_006_Activity.class.getName(), templates.intent.getComponent().getClassName());
        // The templates read the page under their hidden (blank) name; their tabs then stop on their own blank names.
        assertEquals("Hana", Robolectric.buildActivity(S09_03_006_Activity.class, templates.intent).create().get().title);
        Intent attachments = pickFromMenu(talk, 1).intent;
        assertEquals(S09_03_005_00.class.getName(), attachments.getComponent().getClassName());
        // The attachments read the page and their chosen paths under one hidden name: the page is handed in.
        assertEquals("M42", ((S09_03_001_00.PageData) attachments.getSerializableExtra("")).getName());
    }

    @Test
    public void templateChosenInTheTemplatesLandsInTheMessageBox() throws Exception {
        S09_03_001_00 talk = openConversation();
        Intent templates = pickFromMenu(talk, 0).intent;
        // what S09_03_006_Activity hands back from its detail S09_03_008_00
        shadowOf(talk).receiveResult(templates, Activity.RESULT_OK, new Intent().putExtra(S09_03_008_00.EXTRA_MESSAGE, "Nice to meet you"));
        assertEquals("Nice to meet you", ((TextView) talk.findViewById(R.id.edit_message)).getText().toString());
    }

    @Test
    public void creditCardAgeCheckShowsTheGuideAndGoesOnToThePointPurchase() throws Exception {
        S27_00_003_00 check = Robolectric.buildActivity(S27_00_003_00.class).setup().get();
        assertEquals(check.getString(R.string.message_first_visit_guide),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        check.findViewById(R.id.btnCreditAuth1).performClick();
        settle(check);
        // The member's host comes from a reply that no request gets (no connection), so the fallback opens.
        assertEquals(S30_00_001_00.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    /** A member's diary list (its header has come in) opens the conversation with that member from its message button. */
    @Test
    public void diaryListMessageButtonOpensTheConversationWithItsMember() throws Exception {
        S11_00_003_01 diaries = Robolectric.buildActivity(S11_00_003_01.class).setup().get();
        // the header the list's load keeps (no request reaches a server here)
        RecordData member = new RecordData();
        member.setTypeZ("M42");
        member.setNoteText("Hana");
        Field header = S11_00_003_01.class.getDeclaredField("profile");
        header.setAccessible(true);
        header.set(diaries, member);
        diaries.findViewById(R.id.button_message).performClick();
        Intent talk = shadowOf(diaries).getNextStartedActivity();
        assertEquals(S09_03_001_00.class.getName(), talk.getComponent().getClassName());
        assertEquals("M42", talk.getStringExtra(S09_03_001_00.EXTRA_MEMBER_ID));
        assertEquals("Hana", talk.getStringExtra(S09_03_001_00.EXTRA_MEMBER_NAME));
    }
}
