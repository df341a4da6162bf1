package jp.qualenex.app194;

import lang.StringDecoder;
import android.location.LocationListener;
import android.view.View;
import android.widget.AbsListView;

import app.log.KeywordReplacer;
import app.logging.Logger;
import util.TextFilter;
import app.log.TextTransformer;
import app.log.XmlUtil;

import app.net.HttpRequest;

import app.data.AgendaItem;
import app.data.AppDataStore;
import app.data.Attachment;
import app.data.BookInfo;
import app.data.SessionStore;

import app.model.KeyValue;
import app.model.Report;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import jp.qualenex.app194.view.TextHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class S13_00_001_00 extends BaseActivity2 implements AbsListView.OnScrollListener, View.OnTouchListener, LocationListener {

	private String idToDetail;

	/*
	 * Requests the item list from the server, parses the response into reports with their
	 * attachments, key-value pairs, book infos and agenda items, and stores them.
	 */
	protected void loadItemList() {
		int seed;

		seed = TextHelper.randomNumber();
		HttpRequest request = new HttpRequest( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(104, ""), 6) );
		request.setListener(this);
		seed = TextHelper.randomNumber();
		request.addParam( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(26, "") : "", 1025), SessionStore.getInstance().getUserId() );
		seed = TextHelper.randomNumber();
		String paramName = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(44, ""), 4);
		seed = TextHelper.randomNumber();
		request.addParam( paramName, TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(30, ""), -22) );

		String expected;
		if ( Integer.parseInt("0") != 0 ) {
			expected = null;
		} else {
			request.execute();
			expected = "";
		}

		if ( expected.equals(request.getResponse()) ) {
			try {
				InputStream stream = request.getStream();

				JSONObject json;

				if ( Integer.parseInt("0") != 0 ) {
					json = null;
				} else {
					String result = XmlUtil.readStream(stream);
					json = new JSONObject(result);
				}

				seed = TextHelper.randomNumber();
				JSONObject awardJSON = json.getJSONObject( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 72), -1) );
				seed = TextHelper.randomNumber();
				JSONArray award = awardJSON.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 10), 6) );
				if (award.length() > 0) {
					ArrayList<Report> list = new ArrayList<Report>();
					for (int i = 0; i < award.length(); i++) {
						JSONObject articleJSON = award.getJSONObject(i);
						Report News = new Report();
						seed = TextHelper.randomNumber();
						News.setTitle( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 54) : "", 3) ) );
						seed = TextHelper.randomNumber();
						News.setUrl( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 33) : "", 135) ) );
						seed = TextHelper.randomNumber();
						News.setMemo( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(73, ""), -57) ) );
						seed = TextHelper.randomNumber();
						News.setDate( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 29) : "", -16) ) );
						seed = TextHelper.randomNumber();
						News.setImageUrl( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(41, "") : "", 10) ) );
						seed = TextHelper.randomNumber();
						News.setContent( TextFilter.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 80) : "", -45) ) ) );
						seed = TextHelper.randomNumber();
						News.setSummary( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 77) : "", -36) ) );
						seed = TextHelper.randomNumber();
						News.setCategory( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 80), 42) ) );
						seed = TextHelper.randomNumber();
						News.setAuthor( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 66) : "", -8) ) );
						seed = TextHelper.randomNumber();
						News.setSource( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(77, ""), 218) ) );
						seed = TextHelper.randomNumber();
						News.setPublisher( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 62) : "", 73) ) );
						seed = TextHelper.randomNumber();
						News.setLink( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 82), 903) ) );
						seed = TextHelper.randomNumber();
						News.setLabel( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(94, ""), 297) ) );
						seed = TextHelper.randomNumber();
						News.setNote( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 20) : "", 13) ) );
						seed = TextHelper.randomNumber();
						News.setStatus( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 72), 152) ) );
						seed = TextHelper.randomNumber();
						News.setCode( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 67), -82) ) );
						seed = TextHelper.randomNumber();
						News.setPlace( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(107, "") : "", 6) ) );
						seed = TextHelper.randomNumber();
						News.setRoom( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(33, ""), 1197) ) );
						seed = TextHelper.randomNumber();
						News.setCity( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 51) : "", 1419) ) );
						seed = TextHelper.randomNumber();
						News.setType( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 65), 80) ) );
						seed = TextHelper.randomNumber();
						News.setId( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(107, "") : "", 4) ) );
						seed = TextHelper.randomNumber();
						News.setLanguage( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(126, ""), 75) ) );
						seed = TextHelper.randomNumber();
						News.setVersion( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 52), 3) ) );
						seed = TextHelper.randomNumber();
						News.setSection( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(36, ""), 139) ) );
						seed = TextHelper.randomNumber();
						News.setRank( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(74, ""), -47) ) );
						seed = TextHelper.randomNumber();
						News.setRegion( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 16), 6) ) );
						seed = TextHelper.randomNumber();
						News.setTime( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 14) : "", 147) ) );
						seed = TextHelper.randomNumber();
						News.setPrice( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 54) : "", 6) ) );
						seed = TextHelper.randomNumber();
						News.setStart( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(21, "") : "", 627) ) );
						seed = TextHelper.randomNumber();
						News.setEnd( articleJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", -90) ) );
						seed = TextHelper.randomNumber();
						News.setOwner( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(22, ""), 945) ) );
						seed = TextHelper.randomNumber();
						News.setColor( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(13, ""), 167) ) );
						seed = TextHelper.randomNumber();
						News.setWidth( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(26, "") : "", 119) ) );
						seed = TextHelper.randomNumber();
						News.setFormat( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 112) : "", 945) ) );
						seed = TextHelper.randomNumber();
						News.setPage( articleJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 8) : "", -15) ) );
						seed = TextHelper.randomNumber();
						News.setExcerpt( TextFilter.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 93), 24) ) ) );
						seed = TextHelper.randomNumber();
						News.setPublished( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 69), 3) ) );
						seed = TextHelper.randomNumber();
						News.setGenre( articleJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 14), -50) ) );
						seed = TextHelper.randomNumber();
						News.setRating( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 29) : "", 91) ) );
						seed = TextHelper.randomNumber();
						News.setAction( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(18, "") : "", 109) ) );
						seed = TextHelper.randomNumber();
						News.setLevel( articleJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(56, "") : "", 3) ) );
						seed = TextHelper.randomNumber();
						News.setHeight( articleJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 112), 4) ) );
						seed = TextHelper.randomNumber();
						News.setWeight( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(89, ""), 1353) ) );
						seed = TextHelper.randomNumber();
						JSONObject districtJSON = articleJSON.getJSONObject( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(23, ""), 6) );
						seed = TextHelper.randomNumber();
						News.setDistrict( districtJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(86, "") : "", 8) ) );
						seed = TextHelper.randomNumber();
						News.setZone( districtJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "", -10) ) );
						seed = TextHelper.randomNumber();
						if ( !articleJSON.isNull( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 31) : "", 3) ) ) {
							seed = TextHelper.randomNumber();
							News.setTopic( articleJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(106, ""), 1519) ) );
						}
						seed = TextHelper.randomNumber();
						if ( !articleJSON.isNull( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 24) : "", 2183) ) ) {
							seed = TextHelper.randomNumber();
							News.setNotice( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(79, ""), 58) ) );
						}
						seed = TextHelper.randomNumber();
						News.setNormalized( TextFilter.replaceMatches( articleJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 84) : "", -69) ) ) );
						if ( Integer.parseInt("0") == 0 )
							News.setNormalized( KeywordReplacer.getInstance(this).replaceKeywords(News.getNormalized()) );
						if ( "".equals(News.getAuthor()) || !SessionStore.isLoggedIn() )
							News.setNormalized( TextTransformer.getInstance(this).applyAllReplacements(News.getNormalized()) );
						seed = TextHelper.randomNumber();
						News.setExtra( articleJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(12, ""), 5) ) );

						seed = TextHelper.randomNumber();
						JSONObject map = articleJSON.getJSONObject( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(88, "") : "", 759) );

						Iterator<String> it;
						if ( Integer.parseInt("0") != 0 ) {
							map = null;
							it = null;
						} else {
							it = map.keys();
						}

						ArrayList<Attachment> attachments = new ArrayList<Attachment>();

						// One attachment per key of each group object.
						while (it.hasNext()) {
							Object groupName = it.next();
							String key;
							JSONObject object;
							if ( Integer.parseInt("0") != 0 ) {
								key = null;
								object = null;
							} else {
								key = groupName.toString();
								object = map.getJSONObject(key);
							}
							Iterator map2 = object.keys();
							while (map2.hasNext()) {
								Attachment attachment = new Attachment();
								int state;
								String marker;
								if ( Integer.parseInt("0") != 0 ) {
									state = 11;
									marker = "0";
									attachment = null;
								} else {
									attachment.setGroup(key);
									marker = "0";
									state = 13;
								}
								if (state != 0) {
									attachment.setKey(map2.next().toString());
									marker = "0";
								}
								if ( Integer.parseInt(marker) == 0 )
									attachment.setValue( object.getString(attachment.getKey()) );
								attachments.add(attachment);
							}
						}
						News.setAttachments(attachments);

						seed = TextHelper.randomNumber();
						if ( !articleJSON.isNull( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 55) : "", 140) ) ) {

							seed = TextHelper.randomNumber();
							JSONArray keyValuesJSON = articleJSON.getJSONArray( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(90, "") : "", 5) );
							ArrayList<KeyValue> keyValues = new ArrayList<KeyValue>();

							for ( int j=0; j < keyValuesJSON.length(); j++ ) {

								JSONObject pairJSON = keyValuesJSON.getJSONObject( j );
								KeyValue kv = new KeyValue();

								seed = TextHelper.randomNumber();
								kv.setKey( pairJSON.getString( TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 71), 69) ) );
								seed = TextHelper.randomNumber();
								kv.setValue( pairJSON.getString( TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(125, ""), 3245) ) );
								seed = TextHelper.randomNumber();
								kv.setUnit( pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(87, "") : "", 741) ) );

								keyValues.add( kv );
							}

							if ( keyValues.size() > 0 ) {
								News.setKeyValues(keyValues);
								for (int ik = 0; ik < keyValues.size(); ik++) {
									seed = TextHelper.randomNumber();
									String tag;
									if (seed * 5 % seed == 0) {
										tag = "";
									} else {
										tag = TextHelper.transform("", 112);
									}
									int state;
									String marker;
									if ( Integer.parseInt("0") != 0 ) {
										state = 9;
										marker = "0";
									} else {
										tag = TextHelper.transform(tag, -39);
										marker = "0";
										state = 8;
									}
									StringBuilder builder;
									if (state != 0) {
										builder = new StringBuilder();
										marker = "0";
									} else {
										builder = null;
									}
									int prefixSeed;
									int prefixDivisor;
									int prefixFactor;
									if ( Integer.parseInt(marker) != 0 ) {
										prefixSeed = 1;
										prefixDivisor = 1;
										prefixFactor = 1;
									} else {
										prefixSeed = TextHelper.randomNumber();
										prefixDivisor = prefixSeed;
										prefixFactor = 5;
									}
									String prefix;
									if (prefixSeed * prefixFactor % prefixDivisor == 0) {
										prefix = "";
									} else {
										prefix = StringDecoder.decode(90, "");
									}
									int appendState;
									String appendMarker;
									if ( Integer.parseInt("0") != 0 ) {
										appendState = 7;
										appendMarker = "0";
									} else {
										prefix = TextHelper.transform(prefix, 167);
										appendMarker = "0";
										appendState = 6;
									}
									Object item;
									if (appendState != 0) {
										builder.append(prefix);
										item = keyValues.get(ik);
										appendMarker = "0";
									} else {
										item = null;
									}
									if ( Integer.parseInt(appendMarker) == 0 )
										builder.append(((KeyValue) item).getKey());
									Logger.log( tag, builder.toString() );
								}
							}
						}

						ArrayList<BookInfo> authorsList = new ArrayList<BookInfo>();

						seed = TextHelper.randomNumber();
						JSONObject presentersArray = articleJSON.getJSONObject( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 44) : "", 595) );
						seed = TextHelper.randomNumber();
						JSONObject personas = presentersArray.getJSONObject( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(90, ""), 40) );

						seed = TextHelper.randomNumber();
						if ( !personas.isNull( TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(106, "") : "", -77) ) ) {
							seed = TextHelper.randomNumber();
							JSONArray authorsArray = personas.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(4, ""), -51) );

							for (int j = 0; j < authorsArray.length(); j++) {
								JSONObject authorJSON = authorsArray.getJSONObject(j);
								BookInfo BookInfo = new BookInfo();

								seed = TextHelper.randomNumber();
								BookInfo.setTitle( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "", 12) );
								seed = TextHelper.randomNumber();
								BookInfo.setLanguage( authorJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 32) : "", 1377) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setPublisher( authorJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 38) : "", 47) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setAuthor( authorJSON.getString( TextHelper.transform(seed * 5 % seed != 0 ? StringDecoder.decode(30, "") : "", 167) ) );

								if ( BookInfo.getPublisher().equals( "" ) )
									authorsList.add(BookInfo);
							}
						}

						seed = TextHelper.randomNumber();
						JSONObject presich = presentersArray.getJSONObject( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(55, "") : "", 315) );
						seed = TextHelper.randomNumber();
						if ( !presich.isNull( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(19, ""), 4) ) ) {
							seed = TextHelper.randomNumber();
							JSONArray presArray = presich.getJSONArray( TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 102), 663) );

							for (int j = 0; j < presArray.length(); j++) {
								JSONObject presentationJSON = presArray.getJSONObject(j);
								BookInfo BookInfo = new BookInfo();

								seed = TextHelper.randomNumber();
								BookInfo.setTitle( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(104, ""), 3843) );
								seed = TextHelper.randomNumber();
								BookInfo.setSummary( presentationJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(10, "") : "", 127) ) );
								seed = TextHelper.randomNumber();
								BookInfo.setUrl( presentationJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(115, ""), 98) ) );

								authorsList.add(BookInfo);
							}

							if ( authorsList.size() > 0 )
								News.setBookInfos(authorsList);
						}

						seed = TextHelper.randomNumber();
						JSONArray itemsJSON = articleJSON.getJSONArray( TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(47, ""), 5) );
						ArrayList<AgendaItem> agendaList = new ArrayList<AgendaItem>();

						for ( int j=0; j < itemsJSON.length(); j++ ) {

							JSONObject pairJSON = itemsJSON.getJSONObject( j );
							AgendaItem ai = new AgendaItem();

							seed = TextHelper.randomNumber();
							String code = pairJSON.getString( TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(5, ""), 154) );
							seed = TextHelper.randomNumber();
							String codeTarget = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(80, ""), 4);
							seed = TextHelper.randomNumber();
							ai.setCode( code.replace( codeTarget, TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(63, ""), 3) ) );
							seed = TextHelper.randomNumber();
							String summary = pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? TextHelper.transform("", 8) : "", 107) );
							seed = TextHelper.randomNumber();
							String summaryTarget = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(125, ""), 167);
							seed = TextHelper.randomNumber();
							ai.setSummary( summary.replace( summaryTarget, TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 111), 203) ) );
							seed = TextHelper.randomNumber();
							ai.setName( pairJSON.getString( TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(40, ""), 4) ) );
							seed = TextHelper.randomNumber();
							ai.setBody( pairJSON.getString( TextHelper.transform(seed * 3 % seed != 0 ? StringDecoder.decode(56, "") : "", -19) ) );
							seed = TextHelper.randomNumber();
							ai.setTag( pairJSON.getString( TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 106) : "", 3) ) );
							seed = TextHelper.randomNumber();
							ai.setTitle( pairJSON.getString( TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(65, "") : "", 1475) ) );

							agendaList.add(ai);
						}

						if (agendaList.size() > 0)
							News.setAgendas(agendaList);

						list.add(News);
					}
					AppDataStore.getInstance().setSchedules(list);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
