package jp.qualenex.app194;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class TmpProbeTest {
    @Test public void probe() {
        for (Class<? extends android.app.Activity> c : java.util.Arrays.asList(S11_00_004_02.class, S09_05_029_00.class, S09_05_013_00.class, S09_09_MeetSeach.class, TypeGalleryActivity.class, S20_00_084_00.class, S20_00_093_00.class, S09_05_027_00.class)) {
            try { android.app.Activity a = Robolectric.buildActivity(c).setup().get(); System.out.println("XX " + c.getSimpleName() + " open finishing=" + a.isFinishing());
            } catch (Throwable t) { System.out.println("XX " + c.getSimpleName() + " " + t); StackTraceElement[] st = t.getStackTrace(); for (int i=0;i<Math.min(4, st.length);i++) System.out.println("XX    " + st[i]); }
        }
    }
}
