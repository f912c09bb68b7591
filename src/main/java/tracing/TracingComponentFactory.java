/*
 * Wraps a component's factory so that each creation is recorded as a named Android trace section.
 * OooO00o opens the section, calls the delegate's OooO0o factory with the container, and closes
 * the section in finally, so it is closed even when creation throws.
 */
package tracing;

import android.os.Trace;

import com.google.firebase.components.OooO0O0_2;
import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;

public final class TracingComponentFactory implements OooO_2 {
    public final OooO0O0_2 delegate;
    public final String traceName;

    @Override // com.google.firebase.components.OooO_2
    public final Object OooO00o(OooO0OO_2 container) {
        String name = this.traceName;
        OooO0O0_2 component = this.delegate;
        try {
            Trace.beginSection(name);
            return component.OooO0o.OooO00o(container);
        } finally {
            Trace.endSection();
        }
    }

    public TracingComponentFactory(String traceName, OooO0O0_2 component) {
        this.traceName = traceName;
        this.delegate = component;
    }
}
