// Stand-in for ksoap2's HttpTransportSE (not served by any registry): only what WebserviceCall calls.
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a SOAP 1.1 envelope by HTTP POST and reads the answer back into it.
 */
public class HttpTransportSE {

    private final String url;
    private final int timeout;

    /** Set by the callers; this stand-in keeps no request or answer dumps. */
    public boolean debug;

    /**
     * @param url     the service address
     * @param timeout connect and read timeout in milliseconds
     */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Posts the envelope's request with the given SOAPAction and parses the answer into the
     * envelope. A timeout ends in a SocketTimeoutException; an HTTP error status without a SOAP
     * Fault in its body in an IOException.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        byte[] body = envelope.writeRequest().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            int status = connection.getResponseCode();
            if (status >= 400) {
                InputStream error = connection.getErrorStream();
                boolean isFault = false;
                if (error != null) {
                    try {
                        isFault = envelope.parseResponse(new ByteArrayInputStream(readAll(error)));
                    } catch (XmlPullParserException e) {
                        isFault = false;
                    }
                }
                if (!isFault) {
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                }
                return;
            }
            envelope.parseResponse(new ByteArrayInputStream(readAll(connection.getInputStream())));
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }
}
