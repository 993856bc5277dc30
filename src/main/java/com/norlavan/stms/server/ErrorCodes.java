package com.norlavan.stms.server;

/**
 * Marks the classes that exchange the request status codes. WebserviceCall returns them and
 * RequestServer maps them to listener callbacks: 100 success, 110 empty or ERROR reply, 101 server
 * refusal, 102 parse failure, 103 I/O failure, 104 time out, 105 XML failure, 500 app update.
 */
public interface ErrorCodes {
}
