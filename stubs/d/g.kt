// Stand-in for the shrunk Compose node factory: makes a renderer node of its kind.
package d

class g(val kind: String)
