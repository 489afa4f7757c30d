package com.appbrain.ads;

/**
 * Background task that sends a request and, if the response carries a value, passes it on.
 */
final class z2 extends c0.v {
  final h0.V_2 h;

  z2(h0.V_2 request) {
    h = request;
  }

  @Override
  protected Object a() {
    h0.i_2 response = null;
    try {
      // A failed request is logged and yields null, which d() then ignores.
      response = D2.c().e(h);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return response;
  }

  @Override
  protected void d(Object value) {
    h0.i_2 response = (h0.i_2) value;
    if (response != null) {
      // E() is forwarded only when D() reports true.
      if (response.D()) {
        F3.a.g(response.E());
      }
    }
  }
}
