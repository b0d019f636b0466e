// Stand-in for the myTarget ads SDK: the item handed to com.my.target.g_2's click handler.
package R6

class c_2
