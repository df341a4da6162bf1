package jp.qualenex.app194;

import app.data.SessionStore;
import android.content.Intent;
import android.view.View;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import lang.StringDecoder;
import app.log.AsyncTaskRunner;

public class S09_01_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
    private class DetailLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator is shown before the background work starts.
            S09_01_004_01.this.showProgress();
        }

    }
    private String channel;
    private int selectedIndex = -1;
    private String diaryId;
    private boolean editable = false;
    private String diaryDate;

    @Override
    protected void initData() {
        super.initData();
        int seed = StringDecoder.seed();
        // If StringDecoder.seed() returns 0, the modulo throws ArithmeticException and initData
        // fails before the title is set. The same holds for each seed call below.
        this.setTitle(StringDecoder.decode(-28, seed * 4 % seed != 0 ? StringDecoder.decode(59, "\ud826\ude85") : "\u309a\u30e1\u65a3\u8a5f\u8a3b\u7d79"));
        this.channel = SessionStore.getInstance().getChannel();
        Intent object2 = this.getIntent();
        int n = StringDecoder.seed();
        this.diaryDate = object2.getStringExtra(StringDecoder.decode(91, n * 3 % n != 0 ? TextHelper.decode("_G]oXSM+Ta{ ", 18) : "?5<,&\t%"));
        Intent object3 = this.getIntent();
        int n2 = StringDecoder.seed();
        // editable stays false when the intent carries no such extra.
        this.editable = object3.getBooleanExtra(StringDecoder.decode(2835, n2 * 4 % n2 != 0 ? StringDecoder.decode(37, "c3701oh; 6< )?' -%:z{/*1/+,sw#rp} ${") : "zgEcdp"), false);
        Intent object4 = this.getIntent();
        int n3 = StringDecoder.seed();
        // -1 is both the field default and the intent fallback, so an absent extra leaves
        // selectedIndex unchanged.
        this.selectedIndex = object4.getIntExtra(StringDecoder.decode(-56, n3 * 5 % n3 == 0 ? "!:\u0015;>(8&?$!\f'6$2=7" : StringDecoder.decode(55, "q|*~!x+*zzy#'}\u007fq%)(p()//ue7cdnaf5=c>i:n")), -1);
        // diaryId is always set to "0" here and is never read from the intent.
        this.diaryId = "0";
        // This runs last, so the load sees channel, diaryDate, editable and selectedIndex already
        // set.
        this.startCommentLoad();
    }

    class ItemRecord {
        String avatarUrl;
        String tag;
        String updatedAt;
        String label;
        String title;
        String body3;
        String memo;
        String owner;
        int count;
        String age;
        String body;
        String caption;
        String body2;
        String author;
        String kind;
        String note;
        String author2;
        String category;
        String date;
        String createdAt;

        private ItemRecord() {}
    }
}
