/*
 * Adapts a one-argument function to one of two targets chosen by kind. Kind 0 treats the argument
 * as a downloaded file for the controller, and every other kind passes it as a Boolean to a static
 * renderer method.
 */
package app.controller;

import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.sdk.controller.v;
import com.renlarix.sdk.mraid.MraidAdRenderer;

import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1{
	final public Object target;
	final public int kind;

	public ResultCallback(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {		
		switch (kind) {
			case 0 -> {
				v sdkController = (v) target;
				o7 htmlFile = (o7) value;
				sdkController.OooOOO.a(sdkController);
				if (htmlFile != null && htmlFile.exists()) {
					sdkController.a(htmlFile);
				} else {
					// A null or non-existent file falls back to the fixed page name with error
					// code 1.
					sdkController.a(new o7("mobileController.html"), new g7(1, "Unable to download Html file"));
				}
				return null; 
			}
			default -> {
				return MraidAdRenderer.OooO0o((MraidAdRenderer) target, (Boolean) value);
			}
		}
	}
}
