package app.bean

/** The signed-in user as stored by the login: its token. */
class UserInfoBean(val token: String?)
