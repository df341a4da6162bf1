package jp.qualenex.app194;

import app.logging.Logger;
import util.XmlUtil;

import app.net.HttpRequest;

import java.io.InputStream;
import java.util.ArrayList;

import jp.qualenex.app194.view.TextHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.data.SearchCondition2;
import app.data.SessionStore;

class S09_09_001_00$SyncTask implements Runnable {
	final S09_09_001_00 activity;
	final boolean viaHandler;
	
	S09_09_001_00$SyncTask(S09_09_001_00 activity, boolean viaHandler) {
		this.activity = activity;
		this.viaHandler = viaHandler;
	}
	
	@Override
	public void run() {
		Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 6));
		HttpRequest req = new HttpRequest(TextHelper.transform("", 3), activity);
		req.addParameter(TextHelper.transform("", 25), SessionStore.getInstance().getSession());
		req.execute();
		S09_09_001_00.setSearchResults(activity, new ArrayList<SearchCondition2>());
		if (!"".equals(req.getResult())) {
			Logger.warn(S09_09_001_00.getLogTag(), TextHelper.transform("", -58) + req.getResult());
			Logger.warn(S09_09_001_00.getLogTag(), TextHelper.transform("", 48) + req.getErrorMessage());
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 6));
			activity.dismissProgress();
			if (req.getToken() == null || req.getState() != 3) {
				activity.finish();
			}
			return;
		}
		try {
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -19) + req.getStatusCode());
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -59) + req.getErrorCode());
			InputStream is = req.openStream();
			String xml = XmlUtil.readStream(is);
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -23) + xml);
			
			Document d = XmlUtil.parse(xml);
			NodeList nl = d.getElementsByTagName(TextHelper.transform("", 91));
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 1677) + d);		
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 142) + nl);
			if (nl.getLength() == 0) {
				Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", -37));
			}
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 41) + nl.getLength());
			for (int i = 0; i < nl.getLength(); i++) {
				Node n = nl.item(i);
				SearchCondition2 s = S09_09_001_00.buildFromXml((Element)n);
				S09_09_001_00.getSearchResults(activity).add(s);
			}
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 5) + S09_09_001_00.getSearchResults(activity).size());
			
		} catch (Exception e) {
			Logger.error(S09_09_001_00.getLogTag(), e);
			Logger.debug(S09_09_001_00.getLogTag(), TextHelper.transform("", 2989));
		}
		if (viaHandler) {
			S09_09_001_00.getSyncHandler(activity).sendEmptyMessage(0);
		} else {
			S09_09_001_00.getUiHandler(activity).post(new S09_09_001_00$SyncTask$SyncFinishedTask(this));
		}
	}
	
}
