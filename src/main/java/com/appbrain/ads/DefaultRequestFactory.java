/*
 * Serialises the message once, when create is called, and pairs the bytes with the key in a
 * transport Request.
 */
package com.appbrain.ads;

import transport.Request;
import wire.WireMessage;

/**
 * Posts the serialised message under the key's path.
 */
final class DefaultRequestFactory implements RequestFactory {
  @Override
  public final Request create(WireMessage message, String key) {
    return new Request(key, message.toByteArray());
  }
}
