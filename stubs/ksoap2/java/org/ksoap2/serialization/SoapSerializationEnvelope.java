// Stand-in for ksoap2's SoapSerializationEnvelope (not served by any registry): only what WebserviceCall calls.
package org.ksoap2.serialization;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * A SOAP 1.1 envelope: writes the request object into a Body and reads the answer's Body back.
 * HttpTransportSE uses {@link #writeRequest()} and {@link #parseResponse(InputStream)}.
 */
public class SoapSerializationEnvelope {

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** When true, the properties are written in the request's namespace, else unqualified. */
    public boolean dotNet;

    private SoapObject request;
    private String response;
    private IOException fault;

    /**
     * @param version the SOAP version; the callers pass 110 (SOAP 1.1), the only one written.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(Object soapObject) {
        // The cast means anything but a SoapObject throws here, whereas ksoap2 takes any object as
        // the outgoing body.
        request = (SoapObject) soapObject;
    }

    /**
     * Returns the first child of the answer's response element as its text (null when there is
     * none), or throws the answer's SOAP Fault as an IOException carrying its faultstring.
     */
    public Object getResponse() throws IOException {
        // Unlike ksoap2, the fault is a plain IOException, not a SoapFault, and the answer is only
        // the first child's text: no SoapPrimitive, and no Vector when there are several children.
        if (fault != null) {
            throw fault;
        }
        return response;
    }

    /**
     * Writes the request as a SOAP 1.1 envelope document.
     */
    public String writeRequest() {
        String prefix = dotNet ? "n0:" : "";
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\">")
                .append("<v:Header /><v:Body>")
                .append("<n0:").append(request.name)
                .append(" xmlns:n0=\"").append(escape(request.namespace)).append("\">");
        for (int i = 0; i < request.propertyNames.size(); i++) {
            String name = request.propertyNames.get(i);
            Object value = request.propertyValues.get(i);
            xml.append('<').append(prefix).append(name).append('>')
                    .append(value == null ? "" : escape(value.toString()))
                    .append("</").append(prefix).append(name).append('>');
        }
        xml.append("</n0:").append(request.name).append(">")
                .append("</v:Body></v:Envelope>");
        return xml.toString();
    }

    /**
     * Reads an answer envelope, keeping the response's first child or the Fault.
     *
     * @return true when the Body held a SOAP Fault
     */
    public boolean parseResponse(InputStream in) throws IOException, XmlPullParserException {
        response = null;
        fault = null;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(in, null);

        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (nextElement(parser) == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
            skip(parser);
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        if (nextElement(parser) != XmlPullParser.START_TAG) {
            return false;
        }
        if ("Fault".equals(parser.getName()) && ENV.equals(parser.getNamespace())) {
            String faultString = null;
            while (nextElement(parser) == XmlPullParser.START_TAG) {
                if ("faultstring".equals(parser.getName())) {
                    faultString = readText(parser);
                } else {
                    skip(parser);
                }
            }
            fault = new IOException(faultString);
            return true;
        }
        if (nextElement(parser) == XmlPullParser.START_TAG) {
            response = readText(parser);
        }
        return false;
    }

    /** Moves past text to the next start or end tag and returns its event type. */
    private static int nextElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event;
        do {
            event = parser.next();
        } while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG
                && event != XmlPullParser.END_DOCUMENT);
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("Unexpected end of the SOAP answer");
        }
        return event;
    }

    /** Reads all the text inside the current element, leaving the parser on its end tag. */
    private static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("Unexpected end of the SOAP answer");
            }
        }
        return text.toString();
    }

    /** Skips the current element with everything inside it. */
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        readText(parser);
    }

    private static String escape(String value) {
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }
}
