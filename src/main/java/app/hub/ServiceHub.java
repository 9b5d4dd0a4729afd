/*
 * Holds an AppConfig together with a CircleRenderer built from it, a public AnimationValue slot
 * and a one-method completion callback type.
 */
package app.hub;

import app.animation.AnimationValue;
import app.drawing.CircleRenderer;
import app.settings.AppConfig;

public final class ServiceHub {
    public CircleRenderer builder;
    public AppConfig config;
    public AnimationValue sessionManager;

    public ServiceHub(AppConfig config) {
        this.config = config;
        this.builder = new CircleRenderer(config);
    }

    public interface Callback {
        void onComplete();
    }
}
