/*
 * Process-wide ApiClient for the default endpoint. It sends config requests under the key conf and
 * stats requests under stat, and parses replies as ConfigResponse. createRequest hands request
 * construction to a DefaultRequestFactory.
 */
package com.appbrain.ads;

import client.ApiClient;
import net.RequestException;
import protocol.ConfigRequest;
import protocol.ConfigResponse;
import protocol.StatsRequest;
import transport.Request;
import wire.WireMessage;

public final class ConfigStore extends ApiClient {
  private static ConfigStore instance;

  private final RequestFactory parser = new DefaultRequestFactory();

  private ConfigStore() {
    super(Endpoints.defaultEndpoint);
  }

  /**
   * Lazy creation is synchronized, so concurrent first calls share one instance.
   */
  public static synchronized ConfigStore getInstance() {
    if (instance == null) {
      instance = new ConfigStore();
    }
    return instance;
  }

  public final ConfigResponse getConfig(ConfigRequest config) throws RequestException
  {
    byte[] reply = send(config, "conf");

    // A null reply is returned as null without parsing.
    return reply == null ? null : ConfigResponse.parseFrom(reply);
  }

  public final void reportStats(StatsRequest stats) throws RequestException
  {
    byte[] reply = send(stats, "stat");
    if (reply == null) {
      // An empty stats reply needs no parsing.
      return;
    }

    ConfigResponse.parseFrom(reply);
  }

  /**
   * Posts a request under the key and returns the reply's bytes, null when it is empty.
   */
  final byte[] fetch(WireMessage request, String key) throws RequestException {
    return send(request, key);
  }

  @Override
  protected final Request createRequest(WireMessage type, String key) {
    return parser.create(type, key);
  }
}
