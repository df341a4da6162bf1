/*
 * Turns server responses into DOM documents and pulls text out of them. Streams are either read
 * into UTF-8 strings or parsed directly, while strings first pass through normalize, which drops
 * anything before the first '<'. parse builds each Document with a fresh non-validating builder.
 * getChildText and getAttribute then read values, returning "" instead of failing on null or
 * missing nodes. Every other public method forwards unchanged to one of these.
 */
package util;

import app.log.EmptyEntityResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the server's responses and parses them with the platform's DOM parser; the getters read
 * the text of the first element of a tag name under an element.
 */
public class XmlUtil {

    // Reads the whole stream as UTF-8 text and closes it; "" when it cannot be read.
    public static String readStream(InputStream in) {
        // A null stream gives "", the same result as a failed read, so callers cannot tell the two
        // apart.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 only at end of stream, so a short chunk of, say, 100 bytes is copied
            // as exactly those 100 bytes.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // Bytes gathered before the failure are dropped.
            e.printStackTrace();
            return "";
        } finally {
            // The stream is closed on every path, so callers must not read it again; a failure to
            // close is ignored.
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        // Bytes are decoded as UTF-8 whatever the response declares, and invalid sequences become
        // U+FFFD.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // A response that came as text already.
    public static String readStream(String text) {
        // Reads nothing: the text is only normalized, so null gives "".
        return normalize(text);
    }

    // Text as the parser takes it: no byte order mark, nothing before the first tag.
    public static String normalize(String xml) {
        if (xml == null) {
            return "";
        }
        int start = xml.indexOf('<');
        if (start > 0) {
            return xml.substring(start);
        }
        // With no '<', as in "  error  ", the text is only trimmed to "error"; with '<' at index 0
        // it is returned unchanged.
        return start < 0 ? xml.trim() : xml;
    }

    public static InputStream toInputStream(String text) {
        // null becomes an empty stream, so the failure only comes later, in the parser.
        return new ByteArrayInputStream((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    private static DocumentBuilder newBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, a name such as "ns:item" is matched literally by
        // getElementsByTagName.
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // External entities named by the document go to EmptyEntityResolver.
        builder.setEntityResolver(new EmptyEntityResolver());
        return builder;
    }

    public static Document parse(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        // The stream is closed even when parsing throws; for a null stream DocumentBuilder.parse
        // throws IllegalArgumentException and the close is skipped.
        try {
            return newBuilder().parse(in);
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public static Document parse(String xml) throws ParserConfigurationException, SAXException, IOException {
        // Normalizing first lets text before the root tag through; an empty or null string still
        // ends in a SAXException because no root element remains.
        return newBuilder().parse(new InputSource(new StringReader(normalize(xml))));
    }

    // Text of the first element named tagName under parent, "" when there is none.
    public static String getChildText(Node parent, String tagName) {
        if (parent == null) {
            return "";
        }
        NodeList list;
        // getElementsByTagName searches all descendants in document order, so the first match may
        // be a grandchild, and "*" matches any element.
        if (parent instanceof Element) {
            list = ((Element) parent).getElementsByTagName(tagName);
        } else if (parent instanceof Document) {
            list = ((Document) parent).getElementsByTagName(tagName);
        } else {
            // Attributes, text and other node kinds give "".
            return "";
        }
        // No match gives "", the same as an element that exists but is empty.
        if (list == null || list.getLength() == 0) {
            return "";
        }
        return textOf(list.item(0));
    }

    /**
     * Joins the text and CDATA of every descendant in document order, skipping comments and
     * processing instructions: for <a>x<b>y</b><![CDATA[z]]></a> it returns "xyz".
     */
    private static String textOf(Node node) {
        StringBuilder text = new StringBuilder();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            short type = child.getNodeType();
            if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            } else if (type == Node.ELEMENT_NODE || type == Node.ENTITY_REFERENCE_NODE) {
                // Entity reference nodes hold their replacement content as children, so recursing
                // picks up that text.
                text.append(textOf(child));
            }
        }
        return text.toString();
    }

    public static String getAttribute(Node element, String name) {
        if (!(element instanceof Element)) {
            return "";
        }
        // DOM gives "" for an absent attribute, so a missing attribute and an empty one look the
        // same.
        return ((Element) element).getAttribute(name);
    }

    // The same readers, parsers and getters under the names their callers use.

    public static String readString(InputStream in) {
        return readStream(in);
    }

    public static String readString(String text) {
        // Unlike the InputStream overload, this only normalizes and reads no bytes.
        return normalize(text);
    }

    public static String readText(InputStream in) {
        return readStream(in);
    }

    public static String readText(String text) {
        return normalize(text);
    }

    public static String readText(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String read(InputStream in) {
        return readStream(in);
    }

    public static String read(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String readAll(InputStream in) {
        return readStream(in);
    }

    public static String readToString(InputStream in) {
        return readStream(in);
    }

    public static String toText(String text) {
        return normalize(text);
    }

    public static String decode(String text) {
        return normalize(text);
    }

    public static String decodeResponse(String text) {
        return normalize(text);
    }

    /**
     * Returns the normalized text and adds nothing to it, like the other String forwarders.
     */
    public static String buildRequest(String text) {
        return normalize(text);
    }

    public static String sanitize(String text) {
        return normalize(text);
    }

    public static String cleanXml(String text) {
        return normalize(text);
    }

    public static String prepare(String text) {
        return normalize(text);
    }

    public static InputStream toStream(String text) {
        return toInputStream(text);
    }

    public static Document parseDocument(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        return parse(in);
    }

    /**
     * Only String overloads normalize. Stream overloads pass bytes straight to the parser, which
     * takes the encoding from the XML declaration or defaults to UTF-8.
     */
    public static Document parseDocument(String xml) throws ParserConfigurationException, SAXException, IOException {
        return parse(xml);
    }

    public static Document parseString(String xml) throws ParserConfigurationException, SAXException, IOException {
        return parse(xml);
    }

    /**
     * Like parse(InputStream), this closes the stream.
     */
    public static Document parseStream(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        return parse(in);
    }

    public static Document parseXml(InputStream in) throws ParserConfigurationException, SAXException, IOException {
        return parse(in);
    }

    public static Document parseXml(String xml) throws ParserConfigurationException, SAXException, IOException {
        return parse(xml);
    }

    public static Document parseNormalized(String xml) throws ParserConfigurationException, SAXException, IOException {
        return parse(xml);
    }

    public static Document parsePrepared(String xml) throws ParserConfigurationException, SAXException, IOException {
        return parse(xml);
    }

    public static String getText(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getTextOf(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getElementText(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getTagValue(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getTagText(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String childText(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getValue(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getNodeValue(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    public static String getElementValue(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }

    /**
     * Like every text getter here, returns "" rather than null when the parent, the tag or its
     * text is missing.
     */
    public static String getChildValue(Node parent, String tagName) {
        return getChildText(parent, tagName);
    }
}
