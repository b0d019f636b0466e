// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the template storage component and its error logger.
package templates

class StorageComponent(@JvmField val errorLogger: Any)
