package app.billing
