/* Stand-in for an internal class of the BidMachine SDK (the app's code names it OooO0O0_2); not the SDK. */
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class OooO0O0_2 {
    public static class OooO0o_2 {
        public static void OooO00o(BMError arg0, AdProcessCallback arg1) { }

        public static void OooO0O0(BMError arg0, AdProcessCallback arg1) { }
    }
}
