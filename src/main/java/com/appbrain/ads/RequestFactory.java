/*
 * Callers plug in how a message becomes a transport Request.
 */
package com.appbrain.ads;

import transport.Request;
import wire.WireMessage;

/**
 * Turns a message and its endpoint key into a server call.
 */
interface RequestFactory {
  Request create(WireMessage message, String key);
}
