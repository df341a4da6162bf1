/*
 * Shows a paged list of pending friend requests read from an XML reply, and lets the user accept
 * or reject each one. createLoader builds a request that carries the session, parseItems turns
 * each matching XML element into a FriendRequest, and createAdapter binds those to rows through
 * FriendRequestAdapter. Each row's two buttons start AcceptFriendTask or RejectFriendTask. Each
 * task posts the request's user code with the session, reads a result code from the reply and, on
 * success, removes the row and shows a dialog through confirmDelete. An accepted request sets
 * friendAdded, which onBackPressed reports to the caller as the activity result.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.AsyncTaskRunner;
import app.logging.Logger;
import app.log.StringHelper;
import util.XmlUtil;

import app.net.HttpRequest;

import app.image.ImageLoader;
import app.image.ImageLoaderFactory;

import app.data.SessionStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class S26_00_005_00 extends PagedListActivity {
  /**
   * Set only by confirmDelete(0), after an accept succeeds, and never cleared; onBackPressed reads
   * it to choose RESULT_OK over RESULT_CANCELED.
   */
  private boolean friendAdded = false;
  /**
   * Created at the end of onInitViews and read by every row through getImageLoader, so onInitViews
   * must run before the adapter draws rows.
   */
  private ImageLoader imageLoader;

  private static final String logTag6 = "";

  /**
   * Accepts the request at one list position off the UI thread. It returns 0 when the reply's
   * result text matches the expected value and 2 otherwise, and onPostExecute acts only on 0.
   */
  class AcceptFriendTask extends AsyncTaskRunner<Void, Void, Integer> {
    int position;

    public AcceptFriendTask(int position) {
      this.position = position;
    }

    @Override
    protected void onPreExecute() {
      showProgress();
      super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... params) {
      // 2 marks failure and is kept when the status check fails, the XML cannot be parsed, or the
      // result text does not match.
      int result = 2;

      FriendRequest friendRequest = (FriendRequest) items.get(position);

      HttpRequest req = new HttpRequest(
        StringDecoder.decode(3, ""), S26_00_005_00.this);
      req.addParam(StringDecoder.decode(3, ""), SessionStore
        .getInstance().getSession());
      req.addParam(
        StringDecoder.decode(195, ""),
        friendRequest.getUserCode());
      req.execute();

      // The reply body is read only when the request status matches; otherwise result stays 2 and
      // no dialog is shown.
      if ("".equals(req.getStatus())) {
        // check result
        InputStream is = null;
        is = req.getStream();

        String xml = null;
        xml = XmlUtil.readStream(is);
        Logger.log(StringDecoder.decode(315, ""), xml);

        try {
          Document doc = XmlUtil.parseDocument(xml);
          // Takes the first element with the decoded tag and reads its result child; parse errors
          // are logged and leave result at 2.
          Element ele = (Element) doc.getElementsByTagName(StringDecoder.decode(184, "")).item(0);
          String intResult = XmlUtil.getElementText(ele, StringDecoder.decode(143, ""));
          if (StringDecoder.decode(87, "").equals(intResult)) {
            result = 0;
          } else {
            result = 2;
          }
        } catch (ParserConfigurationException e) {
          Logger.error(logTag6, e);
        } catch (SAXException e) {
          Logger.error(logTag6, e);
        } catch (IOException e) {
          Logger.error(logTag6, e);
        }

      }
      return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
      hideProgress();
      if (result == 0) {
        // createAdapter returns a FriendRequestAdapter, which this cast depends on.
        FriendRequestAdapter adapter = (FriendRequestAdapter) S26_00_005_00.this.adapter;
        adapter.removeItem(position);
        adapter.notifyDataSetChanged();
        // Hides the list once the last request is gone; for example, accepting the only row leaves
        // a count of 0.
        if (adapter.getCount() == 0) {
          listView.setVisibility(View.GONE);
        }
        // Code 0 picks the "added" message and also sets friendAdded.
        confirmDelete(0);
      }
      super.onPostExecute(result);
    }
  }

  /**
   * Adapter for FriendRequest.
   * 
   */
  private class FriendRequestAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The same list passed to createAdapter; removeItem edits it in place, so callers must call
     * notifyDataSetChanged afterwards.
     */
    ArrayList<FriendRequest> items;

    public FriendRequestAdapter(ArrayList<FriendRequest> items, Context ctx) {
      this.items = items;
      context = ctx;
      inflater = (LayoutInflater) ctx.getSystemService(StringDecoder.decode(4, ""));
    }

    /**
     * Returns the removed request; index must lie in 0..getCount()-1, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public FriendRequest removeItem(int index) {
      return items.remove(index);
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The row id is simply the position, so ids shift when an earlier row is removed.
      return position;
    }

    private S26_00_005_00 getOuter() {
      return S26_00_005_00.this;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

      FriendRequest oldRequest = items.get(position);

      View view;
      if (convertView == null) {
        view = inflater.inflate(R.layout.s26_00_005_00_row, parent, false);
      } else {
        view = convertView;
      }
      ImageView imageView = (ImageView) view.findViewById(R.id.img_photo);
      ImageLoader il = S26_00_005_00.getImageLoader(getOuter());
      il.display(oldRequest.getImageUrl(), imageView,
        R.drawable._09_03_ic_content_0330);

      TextView name = (TextView) view.findViewById(R.id.tex_name);
      int userId = oldRequest.getUserId();
      ImageView icSex = (ImageView) view
        .findViewById(R.id.icon_sex);
      // A userId of 1 selects common_ic_content_1124; any other value, for example 2, selects
      // common_ic_content_1123.
      icSex.setImageResource(userId != 1 ? R.drawable.common_ic_content_1123 : R.drawable.common_ic_content_1124);
      name.setText(oldRequest.getNickname());
      TextView number = (TextView) view.findViewById(R.id.tex_num);
      // friendCount is a String, so the setText(CharSequence) overload is used and the value is
      // never treated as a resource id.
      number.setText(oldRequest.getFriendCount());

      Button btnOk = (Button) view.findViewById(R.id.btn_friend_ok);
      // Listeners are set again on every bind, so a recycled view always starts a task for the
      // position it shows now.
      btnOk.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          new AcceptFriendTask(position).execute();
        }
      });
      Button btnNo = (Button) view.findViewById(R.id.btn_friend_no);
      btnNo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          new RejectFriendTask(position).execute();
        }
      });

      return view;
    }
  }

  /**
   * Static accessor the adapter uses to reach the outer activity's image loader.
   */
  static ImageLoader getImageLoader(S26_00_005_00 t) {
    return t.imageLoader;
  }

  static String getLogTag() {
    return logTag6;
  }

  /**
   * Represent request from other person to be a friend.
   * 
   * 
   */
  private class FriendRequest {
    /**
     * Filled by parseItems; friendCount already ends with the decoded suffix, and the click
     * listener compares status.
     */
    String friendCount;
    String imageUrl;
    String nickname;
    String status;
    String userCode;
    int userId;

    public String getFriendCount() {
      return friendCount;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getNickname() {
      return nickname;
    }

    public String getStatus() {
      return status;
    }

    public String getUserCode() {
      return userCode;
    }

    public int getUserId() {
      return userId;
    }

    public void setFriendCount(String friendCount) {
      this.friendCount = friendCount;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setNickname(String nickname) {
      this.nickname = nickname;
    }

    public void setStatus(String status) {
      this.status = status;
    }

    public void setUserCode(String userCode) {
      this.userCode = userCode;
    }

    public void setUserId(int userId) {
      this.userId = userId;
    }

  }

  /**
   * Works like AcceptFriendTask, but returns 1 on success and 2 otherwise; on 1 it shows the
   * delete dialog and removes the row.
   */
  class RejectFriendTask extends AsyncTaskRunner<Void, Void, Integer> {
    int position;

    public RejectFriendTask(int position) {
      this.position = position;
    }

    @Override
    protected void onPreExecute() {
      showProgress();
      super.onPreExecute();
    }

    @Override
    protected Integer doInBackground(Void... params) {
      int result = 2;

      FriendRequest friendRequest = (FriendRequest) items.get(position);

      // Unlike the accept task, this stores the request in the loader field rather than in a local
      // variable.
      loader = new HttpRequest(StringDecoder.decode(-78, ""),
        S26_00_005_00.this);
      loader.addParam(StringDecoder.decode(477, ""),
        SessionStore.getInstance().getSession());
      loader.addParam(StringDecoder.decode(1947, ""),
        friendRequest.getUserCode());
      loader.execute();

      if ("".equals(loader.getStatus())) {
        // check result
        InputStream is = null;
        is = loader.getStream();

        String xml = null;
        xml = XmlUtil.readStream(is);
        Logger.log(StringDecoder.decode(345, ""), xml);

        try {
          Document doc = XmlUtil.parseDocument(xml);
          Element ele = (Element) doc.getElementsByTagName(StringDecoder.decode(199, "")).item(0);
          String intResult = XmlUtil.getElementText(ele, StringDecoder.decode(1225, ""));
          if (StringDecoder.decode(-60, ""
            ).equals(intResult)) {
            // Only 1 leads onPostExecute to change the list; 2 leaves the row in place with no
            // dialog.
            result = 1;
          } else {
            result = 2;
          }
        } catch (ParserConfigurationException e) {
          Logger.error(logTag6, e);
        } catch (SAXException e) {
          Logger.error(logTag6, e);
        } catch (IOException e) {
          Logger.error(logTag6, e);
        }

      }
      return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
      hideProgress();
      if (result == 1) {
        // Code 1 picks the delete message and leaves friendAdded unchanged, so a rejection alone
        // still yields RESULT_CANCELED.
        S26_00_005_00.this.confirmDelete(1);
        FriendRequestAdapter adapter = (FriendRequestAdapter) getOuter().adapter;
        adapter.removeItem(position);
        // Counts through the outer adapter field, which is the same object cast above.
        if (S26_00_005_00.this.adapter.getCount() == 0) {
          listView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
      }

      super.onPostExecute(result);
    }

    private S26_00_005_00 getOuter() {
      return S26_00_005_00.this;
    }
  }

  /**
   * Set event click.
   */
  private void setItemClickListener() {
    // You can click for user's profile.
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      // Positions with no item return without action.
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
        FriendRequest request = (FriendRequest) parent.getItemAtPosition(position);
        if (request == null) {
          return;
        }
        // Requests whose status matches the decoded value only show a message; all others open the
        // profile screen.
        if (request.getStatus().equals(TextHelper.decode("", 6))) {
          showMessage(TextHelper.decode("", 405));
        } else {
          // open detail info on Profile screen
          Intent intent = new Intent(S26_00_005_00.this, S11_ProfileMain.class);
          // The user code goes under two keys, this decoded one and
          // S11_ProfileMain.EXTRA_MEMBER_ID, while the next two extras are empty strings.
          intent.putExtra(TextHelper.decode("", 68), request.getUserCode());
          intent.putExtra(TextHelper.decode("", 5), "");
          intent.putExtra(TextHelper.decode("", -17), "");
          intent.putExtra(S11_ProfileMain.EXTRA_MEMBER_ID, request.getUserCode());

          startActivity(intent);
        }
      }

    });
  }

  @Override
  public boolean supportsPaging() {
    // Lets the paged base list load further pages of requests.
    return true;
  }

  @Override
  public BaseAdapter createAdapter(ArrayList items) {

    return new FriendRequestAdapter(items, this);
  }

  @Override
  public HttpRequest createLoader() {
    // The request carries only the session; parseItems reads its reply.
    HttpRequest request = new HttpRequest(TextHelper.decode("", 16), this);
    request.addParam(TextHelper.decode("", 125),
      SessionStore.getInstance().getSession());
    return request;
  }

  @Override
  public boolean isLongPressEnabled() {
    return false;
  }

  @Override
  public ArrayList parseItems(InputStream is) {
    // Builds one FriendRequest per element with the decoded tag. Any exception ends the loop and
    // the list keeps what was parsed so far; for example, a non-numeric user id in the third
    // element leaves two entries.
    ArrayList<FriendRequest> requests = new ArrayList<S26_00_005_00.FriendRequest>();
    try {
      Document doc = XmlUtil.parseDocument(is);
      NodeList list = doc.getElementsByTagName(TextHelper.decode("", 6));
      Logger.log(TextHelper.decode("", 45), ""
        + list.getLength());
      for (int i = 0; i < list.getLength(); i++) {
        Element ele = (Element) list.item(i);
        FriendRequest r = new FriendRequest();
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, which the
        // catch below logs.
        r.setUserId(Integer.parseInt(XmlUtil
          .getElementText(ele, TextHelper.decode("", 5))));
        r.setNickname(StringHelper
          .replaceMatches(XmlUtil
          .getElementText(ele, TextHelper.decode("", 4))));
        // The leading "" forces string concatenation: the count text followed by a decoded suffix.
        r.setFriendCount(""
          + XmlUtil.getElementText(ele, TextHelper.decode("", 2209))
          + TextHelper.decode("", 156));
        r.setImageUrl(XmlUtil
          .getElementText(ele, TextHelper.decode("", 5)));
        r.setUserCode(XmlUtil
          .getElementText(ele, TextHelper.decode("", 8)));
        r.setStatus(XmlUtil
          .getElementText(ele, TextHelper.decode("", 5)));
        requests.add(r);
      }
    } catch (Exception e) {
      Logger.error(logTag6, e);
    }
    Logger.log(TextHelper.decode("", 2379), requests.size()+"");
    return requests;
  }

  @Override
  public void confirmDelete(int statusOK) {

    AlertDialog.Builder builder = new AlertDialog.Builder(S26_00_005_00.this);
    switch (statusOK) {
    case 1:
      builder.setMessage(getString(R.string.message_s26_delete_friend_request));
      builder.setPositiveButton(StringDecoder.decode(1271, ""), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      });
      break;
    case 0:
      friendAdded = true;
      builder.setMessage(getString(R.string.message_s26_add_friend_request));
      builder.setPositiveButton(StringDecoder.decode(6, ""), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      });
      break;
    default:
      builder.setMessage(getString(R.string.message_s26_not_found_friend_request));
      builder.setPositiveButton(StringDecoder.decode(22, ""), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
      });
    }

    builder.show();
  }

  @Override
  public void onBackPressed() {
    // report whether a friend request was accepted
    setResult(friendAdded ? RESULT_OK : RESULT_CANCELED);
    // Finishes right after setting the result, so the caller always receives it.
    this.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // keep the soft keyboard hidden
    getWindow()
      .setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    // Views are set up and the first load starts only when initLayout returns true; otherwise
    // nothing more happens here.
    if (initLayout(R.layout.s26_00_005_00)) {
      onInitViews();
      // Progress is shown before the refresh starts, so the user sees it during the first load.
      showProgress();
      onRefreshData();
    }
  }

  @Override
  protected void onInitViews() {
    // The title is set before super.onInitViews, and listView is used only after that call.
    setTitle(R.string.title_s26_header_WaitingFriendList);
    super.onInitViews();

    setItemClickListener();

    // A transparent cache hint and selector keep rows from showing a highlight or a solid
    // background while scrolling.
    listView.setCacheColorHint(Color.TRANSPARENT);
    listView.setSelector(R.drawable.transparent);

    // initialize the image loader
    imageLoader = ImageLoaderFactory.create(this);
  }
}
