/*
 * Shows a paged list of friends that is fetched over HTTP as XML, with a count or status text
 * above the list and a profile screen opened on tap. createLoader builds the request from the
 * session token and a value in the launching intent's extras. parseItems turns the response into
 * Friend objects and stores the status text in a shared field, then posts to a main-thread handler
 * that writes it into friendCountView. createAdapter wraps the parsed list in FriendAdapter for
 * row binding. onCreate must run onInitViews before onRefreshData, because the handler, the rows
 * and the click listener use views and the image loader set up there.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;
import app.logging.Logger;
import util.XmlUtil;
import app.net.HttpRequest;
import app.data.SessionStore;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class S26_00_002_00 extends PagedListActivity
{
    /**
     * Assigned in onInitViews and written only by messageHandler, so it has to exist before any
     * parse result arrives.
     */
    private TextView friendCountView;
    /**
     * Carries the status text from parseItems to messageHandler; the empty message sent by
     * parseItems holds no data, so the value travels only through this field.
     */
    private String statusText;
    private ImageLoader imageLoader;
    /**
     * Bound to the main looper, so setText runs on the UI thread whichever thread calls
     * parseItems. The message contents are ignored, and any message simply shows the current
     * statusText.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            // isXmlMode returns true in this class, which matches the branch in parseItems that
            // sets statusText.
            if (isXmlMode()) {
                int seed = StringDecoder.seed();
                Logger.info(StringDecoder.decode(81, seed * 4 % seed != 0 ? StringDecoder.decode(73, "") : ""), statusText);
                friendCountView.setText(statusText);
            }
        }
    };

    /**
     * Uses listView, so it is called from onInitViews after super.onInitViews.
     */
    private void initItemClickListener()
    {
        listView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                            View view,
                            int position,
                            long id)
                    {
                        // The current session's channel is compared with the tapped row's user
                        // code to recognise the user's own entry.
                        String profileChannel = SessionStore
                                .getInstance()
                                .getChannel();
                        Object obj = parent
                                .getItemAtPosition(position);
                        // The cast holds because the list's items come from FriendAdapter.getItem,
                        // and that adapter holds only Friend objects.
                        Friend item = (Friend) obj;
                        String nextChannel = item
                                .getUserCode();
                        int seed = StringDecoder.seed();
                        Logger.info(StringDecoder.decode(3717, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 117)),
                                (new StringBuilder())
                                        .append(profileChannel)
                                        .append(" ")
                                        .append(nextChannel)
                                        .append(" ")
                                        .append(SessionStore.getInstance().getSession())
                                        .toString());
                        // Tapping the own entry does not open a profile
                        if (profileChannel
                                .equals(nextChannel)) {
                            return;
                        }

                        // The user code is put into the intent twice, once under a decoded key and
                        // once under EXTRA_MEMBER_ID, together with an integer extra of 0.
                        Intent intent = new Intent(
                                S26_00_002_00.this,
                                S11_ProfileMain.class);
                        seed = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(116, "")),
                                item.getUserCode());
                        seed = StringDecoder.seed();
                        intent.putExtra(StringDecoder.decode(130, seed * 3 % seed == 0 ? "" : StringDecoder.decode(115, "")),
                                0);
                        intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, item.getUserCode());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Holds one row's attributes as parseItems fills them. In getView, sex equal to 1 picks one
     * icon and every other value picks the other.
     */
    private class Friend
    {
        int sex;
        String photoUrl;
        String name;
        String userCode;
        String friendNumber;

        public String getFriendNumber()
        {
            return friendNumber;
        }

        public String getUserCode()
        {
            return userCode;
        }

        public String getName()
        {
            return name;
        }

        public String getPhotoUrl()
        {
            return photoUrl;
        }

        public int getSex()
        {
            return sex;
        }

        public void setFriendNumber(String friendNumber)
        {
            this.friendNumber = friendNumber;
        }

        public void setUserCode(String userCode)
        {
            this.userCode = userCode;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setPhotoUrl(String photoUrl)
        {
            this.photoUrl = photoUrl;
        }

        public void setSex(int sex)
        {
            this.sex = sex;
        }
    }

    /**
     * Keeps a reference to the list passed in rather than a copy, so the rows show exactly what
     * parseItems returned.
     */
    private class FriendAdapter extends BaseAdapter
    {
        ArrayList<Friend> friends;
        Context context;
        LayoutInflater inflater;

        public FriendAdapter(ArrayList<Friend> list, Context context)
        {
            friends = list;
            this.context = context;
            // The inflater is looked up once per adapter through the context's system service and
            // then reused for every row.
            int seed = TextHelper.randomNumber();
            inflater = (LayoutInflater) context
                    .getSystemService(TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(7, ""), 85));
        }

        @Override
        public int getCount()
        {
            return friends.size();
        }

        @Override
        public Object getItem(int position)
        {
            return friends.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The id is just the position, which is why the click handler reads the item through
            // getItemAtPosition and not by id.
            return position;
        }

        @Override
        public View getView(int position,
                View view,
                ViewGroup parent)
        {
            Friend friend = friends.get(position);
            // A new row is inflated only when no recycled view is passed in. Every field below is
            // set again on each call, so a recycled row never keeps the previous friend's photo,
            // icon, text or arrow.
            if (view == null) {
                view = inflater
                        .inflate(
                                S26_00_002_00.this.getRowLayoutResId(),
                                parent,
                                false);
            }

            ImageView photo = (ImageView) view
                    .findViewById(R.id.img_photo);
            // The image loader created in onInitViews gets the photo URL, the target view and a
            // drawable resource.
            imageLoader.displayImage(
                    friend.getPhotoUrl(),
                    photo,
                    R.drawable._09_03_ic_content_0330);

            TextView name = (TextView) view
                    .findViewById(R.id.tex_name);
            int sex = friend.getSex();

            ImageView icon_sex = (ImageView) view
                    .findViewById(R.id.icon_sex);
            // For example, sex 1 gives common_ic_content_1124, while 0 or 2 gives
            // common_ic_content_1123.
            icon_sex
                    .setImageResource(1 != sex ? R.drawable.common_ic_content_1123
                            : R.drawable.common_ic_content_1124);

            name.setText(friend.getName());

            TextView num = (TextView) view
                    .findViewById(R.id.tex_num);
            num.setText(friend.getFriendNumber());

            // The own entry gets no arrow
            if (friend.userCode
                    .equals(SessionStore
                            .getInstance()
                            .getChannel())) {
                view.findViewById(R.id.img_arrow)
                        .setVisibility(View.GONE);
            } else {
                // Both branches are needed because a recycled row may have had its arrow hidden
                // for the own entry.
                view.findViewById(R.id.img_arrow)
                        .setVisibility(View.VISIBLE);
            }
            return view;
        }
    }

    @Override
    public boolean supportsPaging()
    {
        return true;
    }

    @Override
    public BaseAdapter createAdapter(ArrayList items)
    {
        // Unchecked cast; it holds because parseItems adds only Friend objects to the list it
        // returns.
        ArrayList<Friend> friends = (ArrayList<Friend>) items;
        return new FriendAdapter(friends, this);
    }

    /**
     * Builds a new request each time, with four parameters: the session token, an empty value, a
     * fixed key and value pair, and a value taken from the launching intent.
     */
    @Override
    public HttpRequest createLoader()
    {
        int seed = TextHelper.randomNumber();
        HttpRequest loader = new HttpRequest(TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(36, ""), 989),
                this);
        seed = TextHelper.randomNumber();
        loader.addParam(TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(43, "") : "", 3),
                SessionStore
                        .getInstance()
                        .getToken());
        seed = TextHelper.randomNumber();
        loader.addParam(TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 92) : "", -29), "");
        seed = TextHelper.randomNumber();
        String selectedKey = TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(117, "") : "", 333);
        seed = TextHelper.randomNumber();
        String selectedValue = TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 20), 73);

        loader.addParam(selectedKey,
                selectedValue);

        // The last parameter's value is read from this screen's launching intent and sent as is.
        Bundle bundle = getIntent()
                .getExtras();
        seed = TextHelper.randomNumber();
        String value = bundle
                .getString(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 16) : "", -83));
        seed = TextHelper.randomNumber();
        String userKey = TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(39, "") : "", 76);
        String userValue = value;

        loader.addParam(userKey, userValue);
        return loader;
    }

    @Override
    public boolean isLongPressEnabled()
    {
        return false;
    }

    /**
     * Any exception is logged and whatever was parsed so far is returned. For example, if the
     * third element has a non-numeric sex attribute, parseInt throws and the list holds only the
     * first two friends.
     */
    @Override
    public ArrayList parseItems(InputStream inputStream)
    {
        ArrayList<Friend> result = new ArrayList<Friend>();
        try {
            Document doc = XmlUtil.parse(inputStream);

            // The status text is the first text child of the first matching element, and it is
            // shown through messageHandler before the entries are read.
            if (isXmlMode()) {
                int seed = StringDecoder.seed();
                NodeList infoList = doc.getElementsByTagName(StringDecoder.decode(6, seed * 4 % seed != 0 ? TextHelper.transform("", 114) : ""));
                Node item = infoList.item(0);
                NodeList children = item
                        .getChildNodes();
                Node text = children.item(0);
                statusText = text
                        .getNodeValue();

                seed = StringDecoder.seed();
                Logger.info(StringDecoder.decode(1265, seed * 3 % seed == 0 ? "" : StringDecoder.decode(119, "")),
                        statusText);
                messageHandler
                        .sendEmptyMessage(0);
                // An empty status means there are no entries to read
                if ("".equals(statusText)) {
                    return result;
                }
            }
            int seed = StringDecoder.seed();
            NodeList list = doc.getElementsByTagName(StringDecoder.decode(855, seed * 4 % seed != 0 ? TextHelper.transform("", 89) : ""));
            seed = StringDecoder.seed();
            String listLengthReportKey = StringDecoder.decode(19 * 57, seed * 2 % seed != 0 ? TextHelper.transform("", 46) : "");
            // The element count is turned into a string only to be logged.
            String nodeDescValue = list.getLength() + "";

            Logger.info(listLengthReportKey, (new StringBuilder())
                    .append("")
                    .append(nodeDescValue)
                    .toString());
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                Friend loginFriend = new Friend();
                seed = StringDecoder.seed();
                // A missing or non-numeric attribute throws here, which ends the loop through the
                // catch below.
                int userSex = Integer.parseInt(XmlUtil.getAttribute(
                        e,
                        StringDecoder.decode(8, seed * 4 % seed != 0 ? TextHelper.transform("", 72) : "")));
                loginFriend.setSex(userSex);
                seed = StringDecoder.seed();
                // The name attribute is passed through replaceMatches before it is stored.
                loginFriend.setName(app.log.TextHelper
                        .replaceMatches(XmlUtil.getAttribute(e, StringDecoder.decode(-106, seed * 5 % seed == 0 ? "" : StringDecoder.decode(18, "")))));
                // The displayed number is the attribute value followed by a decoded suffix string.
                StringBuilder numberBuilder = (new StringBuilder())
                        .append("");
                seed = StringDecoder.seed();
                numberBuilder.append(XmlUtil.getAttribute(e, StringDecoder.decode(202, seed * 2 % seed != 0 ? TextHelper.transform("", 76) : "")));
                seed = StringDecoder.seed();
                String noDecoded = numberBuilder
                        .append(StringDecoder.decode(38, seed * 2 % seed != 0 ? StringDecoder.decode(59, "") : ""))
                        .toString();
                loginFriend
                        .setFriendNumber(noDecoded);
                seed = StringDecoder.seed();
                loginFriend.setPhotoUrl(XmlUtil.getAttribute(e, StringDecoder.decode(1947, seed * 3 % seed != 0 ? TextHelper.transform("", 102) : "")));
                seed = StringDecoder.seed();
                loginFriend.setUserCode(XmlUtil.getAttribute(e, StringDecoder.decode(945, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 69))));
                // Entries keep the order of the matching elements in the document.
                result.add(loginFriend);
            }
        } catch (Exception ex) {
            // Parsing and attribute errors are only logged here, so a malformed response shows as
            // a short or empty list.
            Logger.error(
                    logTag,
                    ex);
        }
        return result;
    }

    protected int getLayoutResId()
    {
        return R.layout.s26_00_002_00;
    }

    protected int getRowLayoutResId()
    {
        return R.layout.s26_00_002_00_row;
    }

    /**
     * Returns true, so parseItems always reads the status element and sends the handler message.
     */
    protected boolean isXmlMode()
    {
        return true;
    }

    /**
     * The soft keyboard is kept hidden. Views are set up and data is loaded only when
     * setContentLayout reports success, and in that order, because loading leads to the handler
     * and the rows using friendCountView and imageLoader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (setContentLayout(getLayoutResId())) {
            onInitViews();
            onRefreshData();
        }
    }

    @Override
    protected void onInitViews()
    {
        // Runs first so that listView exists before the click listener and the styling below are
        // applied to it.
        super.onInitViews();
        setTitle(R.string.title_s26_header_FriendList);

        friendCountView = (TextView) findViewById(R.id.tex_friends_num);
        initItemClickListener();

        // A cache colour hint of 0 and a transparent selector leave no colour behind on rows while
        // scrolling or pressing.
        listView.setCacheColorHint(0);
        listView.setSelector(R.drawable.transparent);
        // Created here, so it exists before onRefreshData in onCreate causes any row to be bound.
        imageLoader = ImageLoaderFactory.create(this);
    }
}
