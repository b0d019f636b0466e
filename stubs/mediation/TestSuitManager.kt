// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): the mediation manager handed to its test suite.
package mediation

interface TestSuitManager
