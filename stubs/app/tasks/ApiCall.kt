// Stand-in for Retrofit's call adapters as R8 left them (renamed package app.tasks): a call.
package app.tasks

interface ApiCall
