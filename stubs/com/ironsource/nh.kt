// Stand-in for the ironSource SDK (com.ironsource): a controller message.
package com.ironsource

class nh
