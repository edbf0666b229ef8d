package com.Calteno.JackLi.api;

import c.b.l;
import c.b.q;
import c.b.r;

public class IoMainUnsubscribeTransformer {
  public static <T> r<T, T> ioMainUnsubscribe() {
    return new r<T, T>() {
      @Override
      public q<T> a(l<T> upstream) {
        return upstream.subscribeOn(c.b.i.a_2.b())
            .unsubscribeOn(c.b.i.a_2.b())
            .observeOn(c.b.a.b.a_2.a());
      }
    };
  }
}
