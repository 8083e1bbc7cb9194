/*
 * Empty type, used here only as the parameter of deleteRegistrations.
 */
package app.measurement

class DeletionParams
