/*
 * Empty type, used here only as the parameter of registerWebSource.
 */
package app.measurement

class WebSourceParams
