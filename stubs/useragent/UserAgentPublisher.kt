// Stand-in for Firebase (components / datatransport / sessions, packages renamed by R8); Firebase is not on the class path: platforminfo's UserAgentPublisher.
package useragent

interface UserAgentPublisher
