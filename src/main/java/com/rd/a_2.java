/*
 * Holds a listener and a model; a() returns the model's p8.a_2, creating it if absent, and b
 * stores a value then redraws the listener.
 */
package com.rd;

import j8.b_2;

public final class a_2 implements b_2.a_2 {

  public interface a_3 {}

  public a_3 c;
  public n8.a_2 a;
  public i8.a_2 b;

  public a_2(a_3 c) {
    this.c = c;

    // Creation of model
    n8.a_2 model = new n8.a_2();
    a = model;
    if (model.a == null) {
      model.a = new p8.a_2();
    }
    p8.a_2 pageModel = model.a;
    b = new i8.a_2(pageModel, this);
  }

  public final p8.a_2 a() {
	  n8.a_2 model = a;
	  if (model.a == null) {
		  model.a = new p8.a_2();
	  }

	  return model.a;
  }

  // Animation Listener
  public final void b(k8.a_2 value) {
    a.b.a = value;
    a_3 c = this.c;
    // The listener is cast, so it must be a PageIndicatorView.
    if (c != null) {
      ((PageIndicatorView) c).invalidate();
    }
  }
}
