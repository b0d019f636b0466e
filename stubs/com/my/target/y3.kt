// Stand-in for the myTarget ads SDK: the card item passed to j4_2's click handler.
package com.my.target

class y3
