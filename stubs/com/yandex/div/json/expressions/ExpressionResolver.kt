// Stand-in for DivKit's ExpressionResolver (com.yandex.div.json.expressions); DivKit is not served.
package com.yandex.div.json.expressions

interface ExpressionResolver
