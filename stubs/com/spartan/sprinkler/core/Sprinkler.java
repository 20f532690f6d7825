// Stand-in for the framework's Sprinkler: autowired into every service, no member called.
package com.spartan.sprinkler.core;

public class Sprinkler {
}
