package jp.qualenex.app194;

import app.data.SessionStore;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import jp.qualenex.app194.view.TextHelper;
import jp.qualenex.app194.widget.CustomScrollView;
import lang.StringDecoder;
import app.net.HttpRequest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import app.log.AsyncTaskRunner;
import app.log.KeywordReplacer;
import storage.StringUtil;
import app.log.TextTransformer;
import storage.XmlUtil;

public class S11_00_004_01 extends BaseActivity2 implements CustomScrollView.OnScrollToBottomListener, View.OnTouchListener {
    private CommentPostTask commentPostTask;
    private boolean ownerMatched = true;

    // One comment entry as read from the server's XML response.
    class Comment {
        String nickname;
        String commentId;
        String userId;
        String threadId;
        String iconUrl;
        String profile;
        String area;
        String body;
        int number;
        String postedAt;
        String replyToId;
        String replyToNumber;
        String replyToUserId;
        String replyToNickname;
        String badge;
        String imageUrl;
        String title;
        String likeCount;
        String status;

        private Comment() {}
    }

    class CommentLoadTask extends AsyncTaskRunner<Void, Void, ArrayList<Comment>> {
        boolean cancelled = false;

        private CommentLoadTask() {}

        @Override
        protected void onPreExecute() {
            S11_00_004_01.getCommentContainer(S11_00_004_01.this).addView(S11_00_004_01.getDummyView(S11_00_004_01.this));
        }

        @Override
        protected ArrayList<Comment> doInBackground(Void[] params) {
            if (S11_00_004_01.isReplyPosted(S11_00_004_01.this) && S11_00_004_01.getCursorKey(S11_00_004_01.this).equals("")) {
                S11_00_004_01.setSelectedIndex(S11_00_004_01.this, 0);
            }
            ArrayList<Comment> list = new ArrayList<>();
            int urlSeed;
            HttpRequest request = new HttpRequest(TextHelper.transform((urlSeed = TextHelper.randomNumber()) * 3 % urlSeed == 0 ? ""
                    : StringDecoder.decode(97, ""), 3));
            request.setContext(S11_00_004_01.this);
            int sessionSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(sessionSeed * 2 % sessionSeed == 0 ? "" : StringDecoder.decode(112, ""), 21),
                    SessionStore.getInstance().getSession());
            int tokenSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(tokenSeed * 5 % tokenSeed != 0 ? TextHelper.transform("", 47)
                    : "", 1365), S11_00_004_01.getRecordData(S11_00_004_01.this).getTokenId());
            int threadSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(threadSeed * 4 % threadSeed != 0 ? TextHelper.transform("", 39) : "", 715),
                    S11_00_004_01.getThreadId(S11_00_004_01.this));
            int offsetSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(offsetSeed * 5 % offsetSeed == 0 ? "" : TextHelper.transform("", 88), 1647),
                    String.valueOf(S11_00_004_01.getSelectedIndex(S11_00_004_01.this)));
            int limitSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(limitSeed * 2 % limitSeed != 0 ? StringDecoder.decode(1, "") : "", 3), String.valueOf(30));
            int cursorSeed = TextHelper.randomNumber();
            request.addParam(TextHelper.transform(cursorSeed * 4 % cursorSeed != 0 ? TextHelper.transform("", 86) : "", 6),
                    S11_00_004_01.getCursorKey(S11_00_004_01.this));
            String s;
            if (Integer.parseInt("0") != 0) {
                s = null;
            } else {
                request.execute();
                s = "0";
            }
            if (s.equals(request.getStatus())) {
                try {
                    Document document = XmlUtil.parse(request.getBody());
                    int itemTagSeed = TextHelper.randomNumber();
                    NodeList itemNodes = document.getElementsByTagName(TextHelper.transform(itemTagSeed * 2 % itemTagSeed != 0
                            ? StringDecoder.decode(2, "")
                            : "", 295));
                    int ownerTagSeed = TextHelper.randomNumber();
                    NodeList ownerNodes = document.getElementsByTagName(TextHelper.transform(ownerTagSeed * 2 % ownerTagSeed == 0 ? ""
                            : StringDecoder.decode(69, ""), 175));
                    int parseInt = Integer.parseInt("0");
                    String s1 = "0";
                    int i;
                    String s2;
                    S11_00_004_01 self;
                    if (parseInt != 0) {
                        i = 9;
                        s2 = "0";
                        ownerNodes = null;
                        self = null;
                    } else {
                        self = S11_00_004_01.this;
                        s2 = "0";
                        i = 3;
                    }
                    Node node;
                    int i1;
                    if (i != 0) {
                        node = ownerNodes.item(0);
                        s2 = "0";
                        i1 = 0;
                    } else {
                        i1 = i + 13;
                        node = null;
                    }
                    if (Integer.parseInt(s2) != 0) {
                        i1 += 7;
                        s1 = s2;
                    } else {
                        node = node.getChildNodes().item(0);
                        i1 += 7;
                    }
                    CommentLoadTask task;
                    if (i1 != 0) {
                        S11_00_004_01.setOwnerId(self, node.getNodeValue());
                        task = this;
                        s1 = "0";
                    } else {
                        task = null;
                    }
                    S11_00_004_01 target;
                    CommentLoadTask ownerTask;
                    int i2;
                    if (Integer.parseInt(s1) != 0) {
                        target = null;
                        ownerTask = null;
                        i2 = 1;
                    } else {
                        target = task.outerActivity();
                        i2 = itemNodes.getLength();
                        ownerTask = this;
                    }
                    S11_00_004_01.setOwnerMatched(target, ownerTask.matchesOwner(i2));
                    if (itemNodes.getLength() > 0) {
                        boolean premium = SessionStore.loadPremium();
                        for (int index = 0; index < itemNodes.getLength(); index++) {
                            Comment comment = new Comment();
                            Element element = (Element) itemNodes.item(index);
                            int badgeSeed = TextHelper.randomNumber();
                            comment.badge = XmlUtil.getChildText(element,
                                    TextHelper.transform(badgeSeed * 3 % badgeSeed != 0 ? TextHelper.transform("", 23)
                                    : "", 1767));
                            int commentIdSeed = TextHelper.randomNumber();
                            comment.commentId = XmlUtil.getChildText(element,
                                    TextHelper.transform(commentIdSeed * 5 % commentIdSeed != 0 ? StringDecoder.decode(57, "") : "", 68));
                            int iconUrlSeed = TextHelper.randomNumber();
                            comment.iconUrl = XmlUtil.getChildText(element,
                                    TextHelper.transform(iconUrlSeed * 3 % iconUrlSeed != 0 ? TextHelper.transform("", 16)
                                    : "", 675));
                            int userIdSeed = TextHelper.randomNumber();
                            comment.userId = XmlUtil.getChildText(element, TextHelper.transform(userIdSeed * 5 % userIdSeed == 0 ? "" : TextHelper.transform("", 20), 6));
                            int nicknameSeed = TextHelper.randomNumber();
                            comment.nickname = StringUtil.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(nicknameSeed * 3 % nicknameSeed == 0 ? "" : TextHelper.transform("", 120), 4)));
                            int profileSeed = TextHelper.randomNumber();
                            comment.profile = XmlUtil.getChildText(element,
                                    TextHelper.transform(profileSeed * 2 % profileSeed != 0 ? StringDecoder.decode(17, "") : "", 27));
                            int areaSeed = TextHelper.randomNumber();
                            comment.area = XmlUtil.getChildText(element,
                                    TextHelper.transform(areaSeed * 3 % areaSeed == 0 ? "" : StringDecoder.decode(64, ""), 56));
                            int bodySeed = TextHelper.randomNumber();
                            comment.body = StringUtil.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(bodySeed * 5 % bodySeed != 0 ? TextHelper.transform("", 91)
                                    : "", 37)));
                            comment.body = KeywordReplacer.getInstance(S11_00_004_01.this).replace(comment.body);
                            if (!premium || "".equals(comment.badge)) {
                                comment.body = TextTransformer.getInstance(S11_00_004_01.this).transform(comment.body);
                            }
                            int numberSeed = TextHelper.randomNumber();
                            comment.number = Integer.parseInt(XmlUtil.getChildText(element,
                                    TextHelper.transform(numberSeed * 2 % numberSeed == 0 ? ""
                                    : StringDecoder.decode(70, ""), 5)));
                            int replyToIdSeed = TextHelper.randomNumber();
                            comment.replyToId = XmlUtil.getChildText(element,
                                    TextHelper.transform(replyToIdSeed * 5 % replyToIdSeed == 0 ? ""
                                    : StringDecoder.decode(126, ""), 999));
                            int replyToUserIdSeed = TextHelper.randomNumber();
                            comment.replyToUserId = XmlUtil.getChildText(element, TextHelper.transform(replyToUserIdSeed * 2 % replyToUserIdSeed == 0 ? "" : StringDecoder.decode(45, ""), -16));
                            int threadIdSeed = TextHelper.randomNumber();
                            comment.threadId = XmlUtil.getChildText(element,
                                    TextHelper.transform(threadIdSeed * 2 % threadIdSeed == 0 ? "" : TextHelper.transform("", 72), 114));
                            int replyToNumberSeed = TextHelper.randomNumber();
                            comment.replyToNumber = XmlUtil.getChildText(element, TextHelper.transform(replyToNumberSeed * 5 % replyToNumberSeed != 0 ? TextHelper.transform("", 57) : "", 30));
                            int replyToNicknameSeed = TextHelper.randomNumber();
                            comment.replyToNickname = XmlUtil.getChildText(element,
                                    TextHelper.transform(replyToNicknameSeed * 4 % replyToNicknameSeed == 0 ? "" : TextHelper.transform("", 92), 172));
                            int formatSeed;
                            DateFormat format = new SimpleDateFormat(TextHelper.transform((formatSeed = TextHelper.randomNumber()) * 4 % formatSeed == 0
                                    ? "" : StringDecoder.decode(29, ""),
                                    1197));
                            int dateSeed = TextHelper.randomNumber();
                            Date date = format.parse(XmlUtil.getChildText(element,
                                    TextHelper.transform(dateSeed * 5 % dateSeed != 0 ? TextHelper.transform("", 8)
                                    : "", 76)));
                            int postedAtSeed = TextHelper.randomNumber();
                            comment.postedAt = StringUtil.formatDate(date,
                                    TextHelper.transform(postedAtSeed * 3 % postedAtSeed != 0
                                    ? TextHelper.transform("",
                                    112) : "", 3));
                            int titleSeed = TextHelper.randomNumber();
                            comment.title = StringUtil.decode(XmlUtil.getChildText(element,
                                    TextHelper.transform(titleSeed * 4 % titleSeed == 0 ? ""
                                    : TextHelper.transform("", 13), 82)));
                            int imageUrlSeed = TextHelper.randomNumber();
                            comment.imageUrl = XmlUtil.getChildText(element,
                                    TextHelper.transform(imageUrlSeed * 2 % imageUrlSeed != 0 ? TextHelper.transform("", 4)
                                    : "", 11));
                            int likeCountSeed = TextHelper.randomNumber();
                            comment.likeCount = XmlUtil.getChildText(element,
                                    TextHelper.transform(likeCountSeed * 2 % likeCountSeed != 0
                                    ? TextHelper.transform("", 96) : "",
                                    5));
                            int statusSeed = TextHelper.randomNumber();
                            comment.status = XmlUtil.getChildText(element,
                                    TextHelper.transform(statusSeed * 2 % statusSeed == 0 ? ""
                                    : TextHelper.transform("", 62), 3));
                            list.add(comment);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    cancelled = true;
                }
                if (list.size() < 1) {
                    S11_00_004_01 self = S11_00_004_01.this;
                    S11_00_004_01.setEmptyCount(self, S11_00_004_01.getEmptyCount(self) + 1);
                } else {
                    S11_00_004_01.setEmptyCount(S11_00_004_01.this, 0);
                }
                S11_00_004_01 self;
                int i;
                if (S11_00_004_01.isFullPageStep(S11_00_004_01.this)) {
                    self = S11_00_004_01.this;
                    i = S11_00_004_01.getSelectedIndex(self) + 30;
                } else {
                    self = S11_00_004_01.this;
                    i = S11_00_004_01.getSelectedIndex(self) + list.size();
                }
                S11_00_004_01.setSelectedIndex(self, i);
            } else {
                cancelled = true;
            }
            return list;
        }

        public boolean matchesOwner(int count) {
            return TextUtils.equals("", S11_00_004_01.getOwnerId(S11_00_004_01.this));
        }

        @Override
        protected void onPostExecute(ArrayList<Comment> list) {
            S11_00_004_01 self = S11_00_004_01.this;
            String s = "0";
            int parseInt = Integer.parseInt("0");
            View view = null;
            ViewGroup group;
            S11_00_004_01 target;
            if (parseInt != 0) {
                group = null;
                target = null;
            } else {
                group = S11_00_004_01.getCommentContainer(self);
                target = S11_00_004_01.this;
            }
            group.removeView(S11_00_004_01.getDummyView(target));
            if (S11_00_004_01.isReplyPosted(S11_00_004_01.this) && S11_00_004_01.getCursorKey(S11_00_004_01.this).equals("")) {
                S11_00_004_01.getCommentContainer(S11_00_004_01.this).removeAllViews();
            }
            S11_00_004_01.setReplyPosted(S11_00_004_01.this, false);
            for (int i = 0; i < list.size(); i++) {
                S11_00_004_01.addComment(S11_00_004_01.this, (Comment) (Integer.parseInt("0") != 0 ? null : list.get(i)));
            }
            S11_00_004_01 screen = S11_00_004_01.this;
            int i;
            if (Integer.parseInt("0") != 0) {
                i = 6;
            } else {
                S11_00_004_01.refreshCommentList(screen);
                screen = S11_00_004_01.this;
                i = 12;
            }
            (i != 0 ? screen.findViewById(R.id.layout_no_comment) : null).setVisibility(8);
            if (S11_00_004_01.getSelectedIndex(S11_00_004_01.this) == 0) {
                S11_00_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(8);
            } else {
                S11_00_004_01.this.findViewById(R.id.layout_comment_heder).setVisibility(0);
            }
            Activity activity = S11_00_004_01.this;
            int parseInt1 = Integer.parseInt("0");
            String s1 = "0";
            String s2;
            View view1;
            int i1;
            if (parseInt1 != 0) {
                s2 = "0";
                view1 = null;
                i1 = 15;
            } else {
                view1 = activity.findViewById(R.id.dummyView);
                s2 = "0";
                i1 = 8;
            }
            CommentLoadTask task;
            int i2;
            if (i1 != 0) {
                view1.setVisibility(8);
                task = this;
                s2 = "0";
                i2 = 0;
            } else {
                i2 = i1 + 8;
                task = null;
            }
            int i3;
            if (Integer.parseInt(s2) != 0) {
                i3 = i2 + 15;
            } else {
                task.outerActivity().hideProgress();
                i3 = i2 + 12;
                task = this;
                s2 = "0";
            }
            int i4;
            if (i3 != 0) {
                S11_00_004_01.setLoadTask(task.outerActivity(), null);
                s2 = "0";
                i4 = 0;
            } else {
                i4 = i3 + 6;
            }
            S11_00_004_01 current;
            if (Integer.parseInt(s2) != 0) {
                i4 += 12;
                current = null;
            } else {
                current = S11_00_004_01.this;
                i4 += 9;
                s2 = "0";
            }
            if (i4 != 0) {
                S11_00_004_01.setLoading(current, false);
                current = S11_00_004_01.this;
                s2 = "0";
            }
            if (Integer.parseInt(s2) == 0) {
                S11_00_004_01.getScrollView(current).setVisibility(4);
            }
            if (S11_00_004_01.isScrollToTopPending(S11_00_004_01.this)) {
                S11_00_004_01 scrolling = S11_00_004_01.this;
                View view2;
                Runnable scrollTop;
                if (Integer.parseInt("0") != 0) {
                    view2 = null;
                    scrollTop = null;
                } else {
                    view2 = S11_00_004_01.getScrollView(scrolling);
                    scrollTop = new Runnable() {
                        @Override
                        public void run() {
                            CommentLoadTask task = CommentLoadTask.this;
                            int parseInt = Integer.parseInt("0");
                            CommentLoadTask nextTask = null;
                            int i;
                            View view;
                            if (parseInt != 0) {
                                i = 7;
                                view = null;
                            } else {
                                view = S11_00_004_01.getScrollView(task.getOuterActivity());
                                i = 5;
                            }
                            if (i != 0) {
                                view.setVisibility(0);
                                nextTask = CommentLoadTask.this;
                            }
                            S11_00_004_01.getScrollView(nextTask.getOuterActivity()).scrollTo(0, 0);
                        }
                    };
                }
                view2.post(scrollTop);
                S11_00_004_01.setScrollToTopPending(S11_00_004_01.this, false);
            }
            S11_00_004_01 latest = S11_00_004_01.this;
            String s3;
            int i5;
            if (Integer.parseInt("0") != 0) {
                i5 = 10;
                s3 = "0";
            } else {
                S11_00_004_01.getScrollView(latest).setVisibility(0);
                i5 = 5;
                s3 = "0";
            }
            Activity activity1;
            int i6;
            if (i5 != 0) {
                activity1 = S11_00_004_01.this;
                s3 = "0";
                i5 = 0;
                i6 = R.id.panelMain;
            } else {
                i5 += 7;
                i6 = 1;
                activity1 = null;
            }
            View view2;
            if (Integer.parseInt(s3) != 0) {
                i5 += 7;
                view2 = null;
                s1 = s3;
            } else {
                view2 = activity1.findViewById(i6);
                i5 += 15;
            }
            Activity activity2;
            if (i5 != 0) {
                view2.setVisibility(0);
                activity2 = S11_00_004_01.this;
            } else {
                activity2 = null;
                s = s1;
            }
            (Integer.parseInt(s) == 0 ? activity2.findViewById(R.id.panelFooter) : view)
                    .setVisibility(0);
            if (!cancelled) {
                S11_00_004_01.getScrollView(S11_00_004_01.this).post(new LayoutHeightRunnable(this));
            }
        }

        private S11_00_004_01 outerActivity() {
            return S11_00_004_01.this;
        }

        final S11_00_004_01 getOuterActivity() {
            return S11_00_004_01.this;
        }
    }

    private class DiaryLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {}
    }
}
