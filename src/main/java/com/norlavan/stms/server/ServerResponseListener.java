/*
 * Callbacks through which RequestServer reports each request's outcome or an app-update signal.
 */
package com.norlavan.stms.server;

public interface ServerResponseListener {
	public void Success(String responce, String command);
	public void Fail(String error, String command);
	public void NetworkNotAvail();
	public void AppUpdate();
}
