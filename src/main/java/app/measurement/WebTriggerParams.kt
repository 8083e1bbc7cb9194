/*
 * Empty type, used here only as the parameter of registerWebTrigger.
 */
package app.measurement

class WebTriggerParams
