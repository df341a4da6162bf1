package jp.qualenex.app194;

import app.data.SessionStore;
import app.data.XmlEntryCache;
import app.log.AsyncTaskRunner;
import log.DigestHelper;
import log.SdkImpl;
import log.XmlUtil;
import app.net.ApiRequest;
import app.net.HttpRequest;
import android.widget.TextView;

import java.io.InputStream;
import lang.StringDecoder;
import org.w3c.dom.Element;

public class S11_00_001_01 extends BaseActivity2 {

    private int currentVersionCode;
    private String intentKey;
    private TextView titleView;

    private class BookmarkLoadTask extends AsyncTaskRunner<Void, Void, Boolean> {

        // Looks up the two cached entries and, when either holds data, sends them
        // and stores the signature and salt from the response.
        @Override
        protected Boolean doInBackground(Void... params) {
            int guard = Integer.parseInt("0");
            String recordMarker = "0";
            String userIdMarker;
            int userIdState;
            if (guard != 0) {
                userIdMarker = "";
                userIdState = 4;
            } else {
                userIdMarker = "";
                userIdState = 9;
            }
            int isLoginedProfile;
            if ((Integer.parseInt(userIdState != 0 ? "" : userIdMarker) != 0 ? null : "").equals(SessionStore.getInstance().getUserId())) {
                isLoginedProfile = 1;
            } else {
                isLoginedProfile = 0;
            }
            int isLoginedRecord;
            if ("".equals(S11_00_001_01.getRecord(S11_00_001_01.this).getAmountG())) {
                isLoginedRecord = 1;
            } else {
                isLoginedRecord = 0;
            }
            int screenType = S11_00_001_01.getIntentKey(S11_00_001_01.this);
            int requestState = 12;
            String encodedName;
            int nameShift;
            String xmlName;
            String xmlPath;
            if (screenType != 1) {
                if (screenType != 2) {
                    if (isLoginedProfile == isLoginedRecord) {
                        int seed = jp.qualenex.app194.view.TextHelper.seed();
                        if (seed * 2 % seed == 0) {
                            xmlPath = "";
                        } else {
                            xmlPath = StringDecoder.decode(2,
                                    "");
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 12;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 137);
                            pathState = 6;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkSeed = 1;
                            checkDivisor = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 4 % checkDivisor == 0 ? ""
                                : jp.qualenex.app194.view.TextHelper.transform("", 113);
                        nameShift = 107;
                    } else {
                        int seed = jp.qualenex.app194.view.TextHelper.seed();
                        if (seed * 5 % seed != 0) {
                            xmlPath = StringDecoder.decode(38,
                                    "");
                        } else {
                            xmlPath = "";
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 7;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, -12);
                            pathState = 8;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 3 % checkDivisor != 0 ? jp.qualenex.app194.view.TextHelper.transform("", 91)
                                : "";
                        nameShift = 161;
                    }
                    xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
                } else {
                    int seed = jp.qualenex.app194.view.TextHelper.seed();
                    if (isLoginedProfile == isLoginedRecord) {
                        if (seed * 2 % seed != 0) {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform("",
                                    101);
                        } else {
                            xmlPath = "";
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 15;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 73);
                            pathState = 8;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        xmlName = jp.qualenex.app194.view.TextHelper.transform(checkSeed * 5 % checkDivisor != 0 ? StringDecoder.decode(113, "")
                                : "", 6);
                    } else {
                        if (seed * 4 % seed == 0) {
                            xmlPath = "";
                        } else {
                            xmlPath = StringDecoder.decode(34, "");
                        }
                        int pathState;
                        if (Integer.parseInt("0") != 0) {
                            pathState = 12;
                        } else {
                            xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 11);
                            pathState = 13;
                        }
                        int checkSeed;
                        int checkDivisor;
                        if (pathState != 0) {
                            checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                            checkDivisor = checkSeed;
                        } else {
                            checkDivisor = 1;
                            checkSeed = 1;
                            xmlPath = null;
                        }
                        encodedName = checkSeed * 3 % checkDivisor == 0 ? ""
                                : jp.qualenex.app194.view.TextHelper.transform("", 51);
                        nameShift = 1275;
                        xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
                    }
                }
            } else {
                int seed = jp.qualenex.app194.view.TextHelper.seed();
                if (isLoginedProfile == isLoginedRecord) {
                    if (seed * 3 % seed != 0) {
                        xmlPath = StringDecoder.decode(29, "");
                    } else {
                        xmlPath = "";
                    }
                    int pathState;
                    if (Integer.parseInt("0") != 0) {
                        pathState = 10;
                    } else {
                        xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 4);
                        pathState = 12;
                    }
                    int checkSeed;
                    int checkDivisor;
                    if (pathState != 0) {
                        checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                        checkDivisor = checkSeed;
                    } else {
                        checkDivisor = 1;
                        checkSeed = 1;
                        xmlPath = null;
                    }
                    encodedName = checkSeed * 4 % checkDivisor == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 13);
                    nameShift = 2193;
                } else {
                    if (seed * 5 % seed != 0) {
                        xmlPath = StringDecoder.decode(13, "");
                    } else {
                        xmlPath = "";
                    }
                    int pathState;
                    if (Integer.parseInt("0") != 0) {
                        pathState = 8;
                    } else {
                        xmlPath = jp.qualenex.app194.view.TextHelper.transform(xmlPath, 97);
                        pathState = 12;
                    }
                    int checkSeed;
                    if (pathState != 0) {
                        checkSeed = jp.qualenex.app194.view.TextHelper.seed();
                    } else {
                        checkSeed = 1;
                        xmlPath = null;
                    }
                    encodedName = checkSeed * 4 % checkSeed == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 79);
                    nameShift = -47;
                }
                xmlName = jp.qualenex.app194.view.TextHelper.transform(encodedName, nameShift);
            }
            XmlEntryCache pathCache = XmlEntryCache.getInstance();
            XmlEntryCache.CacheEntry entryName;
            int entryState;
            String entryMarker;
            if (Integer.parseInt("0") != 0) {
                entryMarker = "0";
                entryName = null;
                entryState = 6;
            } else {
                entryName = pathCache.getEntry(S11_00_001_01.this, xmlPath, isLoginedProfile);
                entryMarker = "0";
                entryState = 4;
            }
            S11_00_001_01 owner;
            XmlEntryCache nameCache;
            if (entryState != 0) {
                nameCache = XmlEntryCache.getInstance();
                owner = S11_00_001_01.this;
                entryMarker = "0";
                entryState = 0;
            } else {
                entryState += 10;
                entryName = null;
                nameCache = null;
                owner = null;
            }
            int entryStep;
            XmlEntryCache.CacheEntry entryPath;
            if (Integer.parseInt(entryMarker) != 0) {
                entryStep = entryState + 11;
                entryPath = null;
            } else {
                entryPath = nameCache.getEntry(owner, xmlName, isLoginedRecord);
                entryStep = entryState + 2;
            }
            String emptyLabel;
            if (entryStep != 0) {
                emptyLabel = "";
            } else {
                emptyLabel = null;
                entryPath = null;
            }
            if (!emptyLabel.equals(entryName.getLabel()) || !"".equals(entryName.getDetail()) || !"".equals(entryPath.getLabel()) || !"".equals(entryPath.getDetail())) {
                StringBuilder builder = new StringBuilder();
                String builderMarker;
                int builderState;
                if (Integer.parseInt("0") != 0) {
                    builderMarker = "0";
                    builderState = 9;
                } else {
                    builder.append(SessionStore.getInstance().getCookie());
                    builderMarker = "0";
                    builderState = 14;
                }
                if (builderState != 0) {
                    builder.append(SessionStore.getInstance().getAccountId());
                    builderMarker = "0";
                }
                int digestSeed;
                int digestDivisor;
                int digestFactor;
                if (Integer.parseInt(builderMarker) != 0) {
                    digestSeed = 1;
                    digestDivisor = 1;
                    digestFactor = 1;
                } else {
                    digestSeed = jp.qualenex.app194.view.TextHelper.seed();
                    digestDivisor = digestSeed;
                    digestFactor = 4;
                }
                String separator;
                if (digestSeed * digestFactor % digestDivisor != 0) {
                    separator = jp.qualenex.app194.view.TextHelper.transform("", 93);
                } else {
                    separator = "";
                }
                String separatorMarker;
                int separatorState;
                if (Integer.parseInt("0") != 0) {
                    separatorMarker = "0";
                    separatorState = 14;
                } else {
                    separator = jp.qualenex.app194.view.TextHelper.transform(separator, -55);
                    separatorMarker = "0";
                    separatorState = 9;
                }
                int digestState;
                if (separatorState != 0) {
                    builder.append(separator);
                    separator = SessionStore.getInstance().getSession();
                    separatorMarker = "0";
                    digestState = 0;
                } else {
                    digestState = separatorState + 7;
                }
                String digest;
                if (Integer.parseInt(separatorMarker) != 0) {
                    digestState += 9;
                    digest = null;
                } else {
                    digest = builder.append(separator).toString();
                    digestState += 5;
                }
                if (digestState != 0) {
                    digest = DigestHelper.digestPrefix(digest);
                }
                S11_00_001_01.this.showProgress();
                int urlSeed;
                HttpRequest request = new HttpRequest(jp.qualenex.app194.view.TextHelper.transform((urlSeed = jp.qualenex.app194.view.TextHelper.seed()) * 3 % urlSeed
                        != 0 ? StringDecoder.decode(111, "") : "", 220));
                int requestStep;
                String requestMarker;
                if (Integer.parseInt("0") != 0) {
                    requestMarker = "0";
                    request = null;
                    requestStep = 9;
                } else {
                    request.execute(S11_00_001_01.this);
                    requestMarker = "0";
                    requestStep = 4;
                }
                StringBuilder urlBuilder;
                int urlState;
                if (requestStep != 0) {
                    urlBuilder = new StringBuilder();
                    requestMarker = "0";
                    urlState = 0;
                } else {
                    urlState = requestStep + 11;
                    urlBuilder = null;
                }
                String apiPath;
                if (Integer.parseInt(requestMarker) != 0) {
                    urlState += 5;
                    apiPath = null;
                } else {
                    urlBuilder.append(ApiRequest.getHost());
                    apiPath = ApiRequest.getPath();
                    urlState += 10;
                }
                String url;
                SessionStore session;
                if (urlState != 0) {
                    url = urlBuilder.append(apiPath).toString();
                    session = SessionStore.getInstance();
                } else {
                    url = null;
                    session = null;
                }
                String loginToken = SdkImpl.login(url, session.getCryptKey());
                int headerSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addHeader(jp.qualenex.app194.view.TextHelper.transform(headerSeed * 3 % headerSeed != 0
                        ? jp.qualenex.app194.view.TextHelper.transform("", 110) : "",
                        -35), loginToken);
                request.setPostMethod(true);
                int prefixSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.setPrefix(jp.qualenex.app194.view.TextHelper.transform(prefixSeed * 5 % prefixSeed == 0 ? ""
                        : StringDecoder.decode(108, ""), 3));
                int sessionSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(sessionSeed * 5 % sessionSeed == 0 ? ""
                        : jp.qualenex.app194.view.TextHelper.transform("", 122), 51), SessionStore.getInstance().getSession());
                String pathMarker;
                StringBuilder pathBuilder;
                int pathBuilderState;
                if (Integer.parseInt("0") != 0) {
                    pathMarker = "0";
                    pathBuilder = null;
                    pathBuilderState = 12;
                } else {
                    pathBuilder = new StringBuilder();
                    pathMarker = "0";
                    pathBuilderState = 14;
                }
                String pathPart;
                int pathPartState;
                if (pathBuilderState != 0) {
                    pathBuilder.append(xmlPath);
                    pathMarker = "0";
                    pathPart = "";
                    pathPartState = 0;
                } else {
                    pathPartState = pathBuilderState + 9;
                    pathPart = null;
                }
                if (Integer.parseInt(pathMarker) != 0) {
                    pathPartState += 6;
                } else {
                    pathBuilder.append(pathPart);
                    pathPart = entryName.getLabel();
                    pathPartState += 11;
                    pathMarker = "0";
                }
                if (pathPartState != 0) {
                    pathBuilder.append(pathPart);
                    pathMarker = "0";
                    pathPart = "";
                }
                if (Integer.parseInt(pathMarker) == 0) {
                    pathBuilder.append(pathPart);
                    pathPart = entryName.getDetail();
                }
                String pathValue = pathBuilder.append(pathPart).toString();
                int pathSeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(pathSeed * 4 % pathSeed == 0 ? "" : StringDecoder.decode(36, ""), 3), pathValue);
                if (!"".equals(entryPath.getLabel()) || !"".equals(entryPath.getDetail())) {
                    StringBuilder nameBuilder = new StringBuilder();
                    String nameMarker;
                    String namePart;
                    if (Integer.parseInt("0") != 0) {
                        nameMarker = "0";
                        namePart = null;
                        requestState = 5;
                    } else {
                        nameBuilder.append(xmlName);
                        nameMarker = "0";
                        namePart = "";
                    }
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        namePart = entryPath.getLabel();
                        nameMarker = "0";
                        requestState = 0;
                    } else {
                        requestState += 13;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        requestState += 10;
                    } else {
                        nameBuilder.append(namePart);
                        requestState += 13;
                        nameMarker = "0";
                        namePart = "";
                    }
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        namePart = entryPath.getDetail();
                        nameMarker = "0";
                        requestState = 0;
                    } else {
                        requestState += 6;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        requestState += 9;
                    } else {
                        nameBuilder.append(namePart);
                        requestState += 10;
                        nameMarker = "0";
                        namePart = "";
                    }
                    S11_00_001_01 recordOwner;
                    int recordState;
                    if (requestState != 0) {
                        nameBuilder.append(namePart);
                        recordOwner = S11_00_001_01.this;
                        nameMarker = "0";
                        recordState = 0;
                    } else {
                        recordState = requestState + 15;
                        recordOwner = null;
                    }
                    if (Integer.parseInt(nameMarker) != 0) {
                        recordState += 11;
                        recordMarker = nameMarker;
                    } else {
                        nameBuilder.append(S11_00_001_01.getRecord(recordOwner).getTypeY2());
                        recordState += 14;
                    }
                    if (recordState != 0) {
                        nameBuilder.append("");
                        recordMarker = "0";
                    }
                    String nameValue = nameBuilder.append((Integer.parseInt(recordMarker) != 0 ? null : S11_00_001_01.getRecord(S11_00_001_01.this))
                            .getCodeF()).toString();
                    int nameSeed = jp.qualenex.app194.view.TextHelper.seed();
                    request.addParam(jp.qualenex.app194.view.TextHelper.transform(nameSeed * 4 % nameSeed == 0 ? ""
                            : jp.qualenex.app194.view.TextHelper.transform("", 126), 4), nameValue);
                }
                int digestKeySeed = jp.qualenex.app194.view.TextHelper.seed();
                request.addParam(jp.qualenex.app194.view.TextHelper.transform(digestKeySeed * 2 % digestKeySeed == 0 ? ""
                        : jp.qualenex.app194.view.TextHelper.transform("", 30), 239), digest);
                String status;
                if (Integer.parseInt("0") != 0) {
                    status = null;
                } else {
                    request.execute();
                    status = "";
                }
                if (!status.equals(request.getStatus())) {
                    return Boolean.FALSE;
                }
                InputStream inputStream = request.getInputStream();
                try {
                    String xml = XmlUtil.readString(inputStream);
                    Element documentElement = (Integer.parseInt("0") != 0 ? null : XmlUtil.parse(xml)).getDocumentElement();
                    int signatureSeed = jp.qualenex.app194.view.TextHelper.seed();
                    String signature = XmlUtil.getChildText(documentElement,
                            jp.qualenex.app194.view.TextHelper.transform(signatureSeed * 5 % signatureSeed != 0
                            ? jp.qualenex.app194.view.TextHelper.transform("", 51) : "", -118));
                    SessionStore.getInstance().setSignature(signature);
                    int saltSeed = jp.qualenex.app194.view.TextHelper.seed();
                    String salt = XmlUtil.getChildText(documentElement,
                            jp.qualenex.app194.view.TextHelper.transform(saltSeed * 4 % saltSeed != 0
                            ? StringDecoder.decode(2, "")
                            : "", 41));
                    SessionStore.getInstance().setSalt(salt);
                    return Boolean.TRUE;
                } catch (Exception e) {
                    // an unreadable response still counts as success
                }
            }
            return Boolean.TRUE;
        }
    }
}
