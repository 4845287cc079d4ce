/*
 * Declares the application class, which inherits everything from InjectableApplication and adds
 * nothing.
 */
package com.brilarel.android

import app.listeners.InjectableApplication

class BrilarelApp : InjectableApplication()
