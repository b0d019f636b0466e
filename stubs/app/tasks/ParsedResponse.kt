// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): a parsed response (status code and body).
package app.tasks

class ParsedResponse(val code: Int, val body: Any?)
