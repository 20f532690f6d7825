// Stand-in for the framework's RuntimeLogInfoHelper: autowired into every service, no member called.
package com.athena.framework.server.helper;

public class RuntimeLogInfoHelper {
}
