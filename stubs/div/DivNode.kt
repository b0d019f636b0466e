// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a div node (its type and JSON).
package div

class DivNode(val type: String, val json: org.json.JSONObject? = null)
