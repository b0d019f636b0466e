// Stand-in for the image loader the card-payment SDK bundles (Coil-like, obfuscated i1.f_2, not served): the loader type.
package i1

interface f_2
